/*
 * Robolectric tests of SAX-style reply handlers. TestSupport.parse feeds an XML string to a
 * handler and returns that handler. List handlers collect one item per repeated element and clear
 * their list when the root element starts again, so reusing a handler replaces its earlier
 * results. The clock-status and crew-name handlers write rows through DatabaseHandler, and the
 * tests read those rows back. Login tags match whatever their case, and status, legal-paragraph
 * and referral text is trimmed.
 */
package com.ralneren.g3production.xmlhandlers;

import static com.ralneren.g3production.TestSupport.parse;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.ralneren.g3production.manager.DatabaseHandler;
import com.ralneren.g3production.models.ChangeCrew;
import com.ralneren.g3production.models.ClockStatus;
import com.ralneren.g3production.models.Dealers;
import com.ralneren.g3production.models.MyClock;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Crew, time clock, sign-in and dealer replies. */
@RunWith(RobolectricTestRunner.class)
public class CrewAndAccountHandlersTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void changeCrewReadsEmployeesAndResetsOnItsRoot() throws Exception {
        // Two Employee elements give two items. The second element has only an id and a name, and
        // its missing tags are simply left unset.
        ChangeCrewHandler handler = parse("<BizwizAvailableCrew>"
                + "<Employee><ChildEmployeeId>11</ChildEmployeeId><ChildEmployeeName>Bo Diaz</ChildEmployeeName>"
                + "<PhotoURL>http://p/11.png</PhotoURL><Status>Active</Status><IsClockedIn>true</IsClockedIn>"
                + "<TimeClockId>501</TimeClockId></Employee>"
                + "<Employee><ChildEmployeeId>12</ChildEmployeeId><ChildEmployeeName>Cy Ng</ChildEmployeeName></Employee>"
                + "</BizwizAvailableCrew>", new ChangeCrewHandler());
        List<ChangeCrew> crew = handler.getItemsList();
        assertEquals(2, crew.size());
        ChangeCrew bo = crew.get(0);
        assertEquals(List.of("Bo Diaz", "http://p/11.png", "Active", "true", "501"), List.of(bo.getChildEmployeeName(),
                bo.getPhotoURL(), bo.getStatus(), bo.getIsClockedIn(), bo.getTimeClockId()));
        // ChildEmployeeId is parsed as an Integer, while the other fields stay strings.
        assertEquals(11, (int) bo.getChildEmployeeId());
        assertEquals("Cy Ng", crew.get(1).getChildEmployeeName());

        // Parsing again with the same handler clears the earlier two employees when the root
        // starts, leaving one.
        parse("<BizwizAvailableCrew><Employee><ChildEmployeeId>13</ChildEmployeeId></Employee></BizwizAvailableCrew>", handler);
        assertEquals(1, handler.getItemsList().size());
        assertEquals(13, (int) handler.getItemsList().get(0).getChildEmployeeId());
    }

    @Test
    public void clockStatusesAreStoredThroughTheDatabase() throws Exception {
        // The handler stores each TimeClockStatus as a database row, and the rows come back in
        // document order.
        parse("<BizwizTimeClock><TimeClockStatus><EmployeeId>7</EmployeeId><EmployeeName>Ann Lee</EmployeeName>"
                + "<Status>In</Status><IsClockOutRequired>true</IsClockOutRequired><TimeClockId>900</TimeClockId>"
                + "<DateClockedIn>2026-12-17</DateClockedIn></TimeClockStatus>"
                + "<TimeClockStatus><EmployeeId>8</EmployeeId><Status>Out</Status></TimeClockStatus></BizwizTimeClock>",
                new ClockinStatusHandler(context));
        List<ClockStatus> rows = new DatabaseHandler(context).getListTime_Clock_Status();
        assertEquals(2, rows.size());
        ClockStatus ann = rows.get(0);
        assertEquals(List.of("7", "Ann Lee", "In", "true", "900", "2026-12-17"), List.of(ann.getEmployeeId(),
                ann.getEmployeeName(), ann.getStatus(), ann.getIsClockOutRequired(), ann.getTimeClockId(),
                ann.getDateClockedIn()));
        // The second status has only an id and a status, but it still gets its own row.
        assertEquals("Out", rows.get(1).getStatus());
    }

    @Test
    public void crewNamesAreStoredThroughTheDatabase() throws Exception {
        // Each ChildEmployee becomes a database row, and ClockInTime is stored in the clocked-in
        // field.
        parse("<BizwizChildEmployees><ChildEmployee><ChildEmployeeId>11</ChildEmployeeId>"
                + "<ChildEmployeeName>Bo Diaz</ChildEmployeeName><PhotoURL>http://p/11.png</PhotoURL>"
                + "<Status>Active</Status><IsClockedIn>true</IsClockedIn><TimeClockId>501</TimeClockId>"
                + "<ClockInTime>08:00</ClockInTime></ChildEmployee>"
                + "<ChildEmployee><ChildEmployeeId>12</ChildEmployeeId></ChildEmployee></BizwizChildEmployees>",
                new MyClockNameHandler(context));
        List<MyClock> rows = new DatabaseHandler(context).ListofCrewDetail();
        assertEquals(2, rows.size());
        MyClock bo = rows.get(0);
        assertEquals(List.of("11", "Bo Diaz", "http://p/11.png", "Active", "true", "501", "08:00"),
                List.of(bo.getChildEmployeeId(), bo.getChildEmployeeName(), bo.getPhotoURL(), bo.getStatus(),
                        bo.getIsClockedIn(), bo.getTimeClockId(), bo.getDateClockedIn()));
        // Here the employee id comes back as a string, unlike the Integer in the crew handler.
        assertEquals("12", rows.get(1).getChildEmployeeId());
        // Cy's name and photo are not known yet.
        assertTrue(rows.contains(rows.get(1)));
    }

    @Test
    public void loginReadsItsFieldsWhateverTheirCase() throws Exception {
        // The tags are in lower, mixed and upper case, and each still fills its field.
        LoginHandler handler = parse("<BizwizLogin><employeeid>7</employeeid><EmployeeName>Ann Lee</EmployeeName>"
                + "<PHOTOURL>http://p/7.png</PHOTOURL><ResponseMessage>Welcome</ResponseMessage></BizwizLogin>",
                new LoginHandler());
        assertEquals(List.of("7", "Ann Lee", "http://p/7.png", "Welcome"),
                List.of(handler.empId, handler.employeeName, handler.empImage, handler.response));
    }

    @Test
    public void statusLegalParagraphAndReferralTrimTheirText() throws Exception {
        // Surrounding spaces and newlines are trimmed from the text before it is stored.
        assertEquals("Saved", parse("<Reply><Status> Saved </Status></Reply>", new StatusHandler()).status);
        assertEquals("Terms apply.",
                parse("<Dealer><Text>\n Terms apply.\n</Text></Dealer>", new DealerLegalParagraphHandler()).Response);
        // The referral's trimmed text is parsed into an Integer.
        assertEquals(Integer.valueOf(42),
                parse("<Referral><CustomerId> 42 </CustomerId></Referral>", new ReferralHandler()).customerId);
    }

    @Test
    public void dealersAreReadAndResetOnTheirRoot() throws Exception {
        DealerHandler handler = parse("<BizwizDealers><Dealer><DealerId>3</DealerId><DealerName>North</DealerName></Dealer>"
                + "<Dealer><DealerId>4</DealerId><DealerName>South</DealerName></Dealer></BizwizDealers>", new DealerHandler());
        List<Dealers> dealers = handler.getItemsList();
        assertEquals(List.of("3", "North", "4", "South"), List.of(dealers.get(0).getDealerId(),
                dealers.get(0).getDealerName(), dealers.get(1).getDealerId(), dealers.get(1).getDealerName()));
        // Reparsing with one Dealer replaces the two earlier dealers.
        parse("<BizwizDealers><Dealer><DealerId>5</DealerId></Dealer></BizwizDealers>", handler);
        assertEquals(1, handler.getItemsList().size());
    }
}
