/*
 * Checks the local SQLite tables behind the time clock. Each test inserts rows through
 * DatabaseHandler, reads them back as model objects, compares every string field in insert order,
 * and then clears the table. Crew detail rows are updated by child employee id and clock status
 * rows by employee id, and an update for an unknown id leaves the count unchanged. The foreman and
 * crew clock-in and clock-out tables are only inserted, read and removed. The counts assume each
 * table starts empty.
 */
package com.ralneren.g3production.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ralneren.g3production.models.ClockInStatus;
import com.ralneren.g3production.models.ClockOutStatus;
import com.ralneren.g3production.models.ClockStatus;
import com.ralneren.g3production.models.CrewClockIn;
import com.ralneren.g3production.models.CrewClockOut;
import com.ralneren.g3production.models.MyClock;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DatabaseHandlerTest {

    /**
     * Built from the application context for each test instance; the counts below rely on no rows
     * being left over from another test.
     */
    private final DatabaseHandler db = new DatabaseHandler(RuntimeEnvironment.getApplication());

    /**
     * Gathers a crew row's fields in the same order as the insert arguments, so one list
     * comparison checks every column.
     */
    private static List<String> fields(MyClock c) {
        return List.of(c.getChildEmployeeId(), c.getChildEmployeeName(), c.getPhotoURL(), c.getStatus(),
                c.getIsClockedIn(), c.getTimeClockId(), c.getDateClockedIn());
    }

    /**
     * Does the same for a clock status row, whose six fields also match the insert's argument
     * order.
     */
    private static List<String> fields(ClockStatus c) {
        return List.of(c.getEmployeeId(), c.getEmployeeName(), c.getStatus(), c.getIsClockOutRequired(),
                c.getTimeClockId(), c.getDateClockedIn());
    }

    @Test
    public void crewDetailRowsComeBackAndUpdateByChildEmployee() {
        db.insertCrew_Detail("11", "Bo Diaz", "http://p/11.png", "Active", "true", "501", "08:00");
        db.insertCrew_Detail("12", "Cy Ng", "http://p/12.png", "Active", "false", "502", "08:30");
        assertEquals(2, db.getCount());
        assertEquals(List.of("11", "Bo Diaz", "http://p/11.png", "Active", "true", "501", "08:00"),
                fields(db.ListofCrewDetail().get(0)));

        // The first argument is the key: this rewrites the row for child employee 12, changing the
        // clock flag, time clock id and time.
        db.updateUserData("12", "Cy Ng", "http://p/12.png", "Active", "true", "503", "09:00");
        assertEquals(List.of("12", "Cy Ng", "http://p/12.png", "Active", "true", "503", "09:00"),
                fields(db.ListofCrewDetail().get(1)));
        // The other row keeps its time clock id of 501, so the update touched only the matching
        // row.
        assertEquals("501", db.ListofCrewDetail().get(0).getTimeClockId());

        // After removal the count is zero, and the list comes back empty rather than null.
        db.removeAllCrewDetail();
        assertEquals(0, db.getCount());
        assertTrue(db.ListofCrewDetail().isEmpty());
    }

    @Test
    public void timeClockStatusRowsComeBackAndUpdateByEmployee() {
        db.insertTime_Clock_Status("7", "Ann Lee", "In", "true", "900", "2026-12-17");
        assertEquals(1, db.getCountTime_Clock_Status());
        assertEquals(List.of("7", "Ann Lee", "In", "true", "900", "2026-12-17"),
                fields(db.getListTime_Clock_Status().get(0)));

        // Updates the row for employee 7, changing the status, the clock-out flag and the date.
        db.updateFormanData("7", "Ann Lee", "Out", "false", "900", "2026-12-18");
        assertEquals(List.of("7", "Ann Lee", "Out", "false", "900", "2026-12-18"),
                fields(db.getListTime_Clock_Status().get(0)));
        // An employee with no row is not added by an update.
        db.updateFormanData("8", "Nobody", "In", "true", "1", "d");
        assertEquals(1, db.getCountTime_Clock_Status());

        db.removeTime_Clock_Status();
        assertEquals(0, db.getCountTime_Clock_Status());
    }

    @Test
    public void foremanClockInAndOutRowsComeBack() {
        // Arguments run dealer id, employee id, clock-in time, local unique id, status and
        // creation date, matching the getters read back below.
        db.insertforman_clocin_me("3", "7", "08:00", "u-1", "Pending", "2026-12-17");
        assertEquals(1, db.getCountforman_clocin_me());
        ClockInStatus in = db.getTime_Clock_In_Status().get(0);
        assertEquals(List.of("3", "7", "08:00", "u-1", "Pending", "2026-12-17"), List.of(in.getDelearId(),
                in.getEmployeeId(), in.getClockInDateTime(), in.getLocalUniqueId(), in.getStatus(),
                in.getLocalDateCreated()));
        db.removeforman_clocin_me();
        assertEquals(0, db.getCountforman_clocin_me());

        // The foreman clock-out row adds a clock-in id and a clock-out time to the clock-in
        // fields.
        db.insertforman_clockout_me("3", "7", "900", "08:00", "17:00", "u-2", "Pending", "2026-12-17");
        assertEquals(1, db.getCountforman_clockout_me());
        ClockOutStatus out = db.getTime_Clock_Out_Status().get(0);
        assertEquals(List.of("3", "7", "900", "08:00", "17:00", "u-2", "Pending", "2026-12-17"),
                List.of(out.getDelearId(), out.getEmployeeId(), out.getClockInId(), out.getClockInDateTime(),
                        out.getClockOutDateTime(), out.getLocalUniqueId(), out.getStatus(),
                        out.getLocalDateCreated()));
        db.removeforman_clockout_me();
        assertEquals(0, db.getCountforman_clockout_me());
    }

    @Test
    public void crewClockInAndOutRowsComeBack() {
        // Crew clock-in rows carry both a parent employee id (7) and a child employee id (11).
        db.insertCrew_clockIn("3", "7", "11", "08:00", "901", "u-3", "Pending", "2026-12-17");
        CrewClockIn in = db.getCrewClockIn().get(0);
        assertEquals(List.of("3", "7", "11", "08:00", "901", "u-3", "Pending", "2026-12-17"),
                List.of(in.getDealerId(), in.getParentEmployeeId(), in.getChildEmployeeId(),
                        in.getClockInDateTime(), in.getClockinId(), in.getLocalUniqueId(), in.getStatus(),
                        in.getLocalDateCreated()));
        db.removecrew_clockin_me();
        assertTrue(db.getCrewClockIn().isEmpty());

        // The crew clock-out row has a single employee id, 11, and reuses clock-in id 901 from the
        // clock-in above.
        db.insertCrew_clockOut("3", "11", "901", "08:00", "17:00", "u-4", "Pending", "2026-12-17");
        CrewClockOut out = db.getCrewClockOut().get(0);
        assertEquals(List.of("3", "11", "901", "08:00", "17:00", "u-4", "Pending", "2026-12-17"),
                List.of(out.getDealerId(), out.getEmployeeId(), out.getClockInId(), out.getClockInDateTime(),
                        out.getClockOutDateTime(), out.getLocalUniqueId(), out.getStatus(),
                        out.getLocalDateCreated()));
        db.removecrew_clockOut_me();
        assertTrue(db.getCrewClockOut().isEmpty());
    }
}
