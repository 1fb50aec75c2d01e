/*
 * Keeps a local SQLite store of time-clock data in six tables: a crew roster, an employee status
 * table, and four tables of foreman and crew clock-in and clock-out records. Every table has an
 * insert method, a delete-all method and a read-all method. The first four also have a row count,
 * and the first two have an update keyed on an employee id. Insert methods turn plain strings into
 * one row and close the database afterwards; read methods turn rows back into model objects by
 * column position. The schema is built on first open and dropped and rebuilt whenever the database
 * version rises.
 */
package com.ralneren.g3production.manager;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.ralneren.g3production.models.ClockInStatus;
import com.ralneren.g3production.models.ClockOutStatus;
import com.ralneren.g3production.models.ClockStatus;
import com.ralneren.g3production.models.CrewClockIn;
import com.ralneren.g3production.models.CrewClockOut;
import com.ralneren.g3production.models.MyClock;

import java.util.ArrayList;
import java.util.List;

/**
 * The helper opens the database file lazily, on the first getReadableDatabase or
 * getWritableDatabase call. It runs onCreate when the file does not exist yet and onUpgrade when
 * the stored version is lower than DATABASE_VERSION.
 */
public class DatabaseHandler extends SQLiteOpenHelper
{

    //All static variables
    //database version
    private static final int DATABASE_VERSION = 1;

    //Database Name
    private static final String DATABASE_NAME = "BizWizProduction20";

    //Table names
    private static final String TABLE_CREW_DETAIL = "Table_Crew_Detail";
    /**
     * Each name is used both in the CREATE TABLE and DROP TABLE statements and in every query, so
     * a rename here applies everywhere. Existing installs would still hold the old table until
     * onUpgrade runs.
     */
    private static final String TABLE_TIME_CLOCK_STATUS = "Table_Time_Clock_Status";
    private static final String TABLE_FORMAN_CLOCKIN_ME = "Forman_Clockin_Me";
    private static final String TABLE_FORMAN_CLOCKOUT_ME = "Forman_ClockOut_Me";
    private static final String TABLE_CREW_CLOCKIN = "Crew_clockIn";
    private static final String TABLE_CREW_CLOCKOUT = "Crew_clockOut";

    //ALL COLUMN NAMES
    //Table_Crew_Detail
    private static final String TABLE_CREW_DETAIL_CHILDEMPLOYEEID           = "ChildEmployeeId";
    private static final String TABLE_CREW_DETAIL_CHILDEMPLOYEENAME         = "ChildEmployeeName";
    private static final String TABLE_CREW_DETAIL_PHOTOURL                  = "PhotoURL";
    /**
     * Several tables reuse the column name Status; a column name only has to be unique within its
     * own table.
     */
    private static final String TABLE_CREW_DETAIL_STATUS                    = "Status";
    private static final String TABLE_CREW_DETAIL_ISCLOCKIN                 = "IsClockedIn";
    private static final String TABLE_CREW_DETAIL_TIMECLOCKID               = "TimeClockId";
    /**
     * ClockInTime is read back in ListofCrewDetail as position 6 and stored on the model through
     * setDateClockedIn.
     */
    private static final String TABLE_CREW_DETAIL_CLOCKINTIME               = "ClockInTime";

    //Table_Time_Clock_Status
    private static final String TABLE_TIME_CLOCK_STATUS_EMPLOYEEID     = "EmployeeId";
    private static final String TABLE_TIME_CLOCK_STATUS_EMPNAME        = "EmployeeName";
    private static final String TABLE_TIME_CLOCK_STATUS_STATUS          = "Status";
    /**
     * Like every column in this schema this is TEXT, so flags such as clock-out-required are
     * stored and returned as strings, not booleans.
     */
    private static final String TABLE_TIME_CLOCK_STATUS_ISCLOCKOUTREQUIRED  = "IsClockOutRequired";
    private static final String TABLE_TIME_CLOCK_STATUS_TIMECLOCKID    = "TimeClockId";
    private static final String TABLE_TIME_CLOCK_STATUS_DATECLOCKEDIN  = "DateClockedIn";

    //Forman_Clockin_Me
    private static final String TABLE_FORMAN_CLOCKIN_ME_DELEARID                = "DealerId";
    private static final String TABLE_FORMAN_CLOCKIN_ME_EMPLOYEEID              = "EmployeeId";
    private static final String TABLE_FORMAN_CLOCKIN_ME_DATE_TIME               = "ClockInDateTime";
    private static final String TABLE_FORMAN_CLOCKIN_ME_LOCALUNIQUEID           = "LocalUniqueId";
    private static final String TABLE_FORMAN_CLOCKIN_ME_STATUS                  = "Status";
    private static final String TABLE_FORMAN_CLOCKIN_ME_LOCALDATECREATED        = "LocalDateCreated";

    //Forman_ClockOut_Me
    private static final String TABLE_FORMAN_CLOCKOUT_ME_DELEARID               = "DealerId";
    private static final String TABLE_FORMAN_CLOCKOUT_ME_EMPLOYEEID             = "EmployeeId";
    private static final String TABLE_FORMAN_CLOCKOUT_ME_CLOCKINID              = "ClockInId";
    private static final String TABLE_FORMAN_CLOCKOUT_ME_CLOCKINDATETIME        = "ClockInDateTime";
    private static final String TABLE_FORMAN_CLOCKOUT_ME_CLOCKOUTDATETIME       = "ClockOutDateTime";
    private static final String TABLE_FORMAN_CLOCKOUT_ME_LOCALUNIQUEID          = "LocalUniqueId";
    private static final String TABLE_FORMAN_CLOCKOUT_ME_STATUS                 = "Status";
    private static final String TABLE_FORMAN_CLOCKOUT_ME_LOCALDATECREATED       = "LocalDateCreated";

    //Crew_clockIn
    private static final String TABLE_CREW_CLOCKIN_DELEARID                 = "DealerId";
    /**
     * The value is ParentEmployeeId, so despite the EMPLOYEEID suffix this column holds the parent
     * id given to insertCrew_clockIn.
     */
    private static final String TABLE_CREW_CLOCKIN_EMPLOYEEID               = "ParentEmployeeId";
    private static final String TABLE_CREW_CLOCKIN_CHILDEMPLOYEEID          = "ChildEmployeeId";
    private static final String TABLE_CREW_CLOCKIN_CLOCKINDATETIME          = "ClockInDateTime";
    private static final String TABLE_CREW_CLOCKIN_CLOCKINID                = "ClockinId";
    private static final String TABLE_CREW_CLOCKIN_LOCALUNIQUEID            = "LocalUniqueId";
    private static final String TABLE_CREW_CLOCKIN_STATUS                   = "Status";

    //Crew_clockOut
    private static final String TABLE_CREW_CLOCKOUT_DELEARID                = "DealerId";
    private static final String TABLE_CREW_CLOCKOUT_EMPLOYEEID              = "EmployeeId";
    private static final String TABLE_CREW_CLOCKOUT_CLOCKINID               = "ClockInId";
    private static final String TABLE_CREW_CLOCKOUT_CLOCKINDATETIME         = "ClockInDateTime";
    private static final String TABLE_CREW_CLOCKOUT_CLOCKOUTDATETIME        = "ClockOutDateTime";
    private static final String TABLE_CREW_CLOCKOUT_LOCALUNIQUEID           = "LocalUniqueId";
    private static final String TABLE_CREW_CLOCKOUT_STATUS                  = "Status";
    private static final String TABLE_CREW_CLOCKOUT_LOCALDATECREATED        = "LocalDateCreated";

    /**
     * Both crew tables, Crew_clockIn and Crew_clockOut, use this constant for their last column,
     * and both crew inserts write LocalDateCreated through it.
     */
    private static final String TABLE_CREW_LOCALDATECREATED = "LocalDateCreated";

    //Constructor
    public DatabaseHandler(Context context)
    {
        // A null cursor factory selects the default cursor. No file is opened here; that happens
        // on the first database request.
        super(context, DATABASE_NAME, null, DATABASE_VERSION );
    }

    /**
     * Every column is TEXT, with no primary key, NOT NULL or UNIQUE constraint. Duplicate rows and
     * nulls are therefore accepted, and uniqueness is left to the callers.
     */
    @Override
    public void onCreate(SQLiteDatabase db)
    {

        //Table_Crew_Detail
        String CreateCrewDetailTable = "CREATE TABLE " + TABLE_CREW_DETAIL + "("
                + TABLE_CREW_DETAIL_CHILDEMPLOYEEID + " TEXT,"
                + TABLE_CREW_DETAIL_CHILDEMPLOYEENAME + " TEXT,"

                 + TABLE_CREW_DETAIL_PHOTOURL + " TEXT,"
                + TABLE_CREW_DETAIL_STATUS + " TEXT,"
                + TABLE_CREW_DETAIL_ISCLOCKIN + " TEXT,"
                + TABLE_CREW_DETAIL_TIMECLOCKID + " TEXT,"
                + TABLE_CREW_DETAIL_CLOCKINTIME + " TEXT)";


        //Table_Time_Clock_Status
        String CreateTimeClockStatus = "CREATE TABLE " + TABLE_TIME_CLOCK_STATUS + "("
                + TABLE_TIME_CLOCK_STATUS_EMPLOYEEID + " TEXT,"
                + TABLE_TIME_CLOCK_STATUS_EMPNAME + " TEXT,"
                + TABLE_TIME_CLOCK_STATUS_STATUS + " TEXT,"
                + TABLE_TIME_CLOCK_STATUS_ISCLOCKOUTREQUIRED + " TEXT,"
                + TABLE_TIME_CLOCK_STATUS_TIMECLOCKID + " TEXT,"
                + TABLE_TIME_CLOCK_STATUS_DATECLOCKEDIN + " TEXT)";

        //Forman_Clockin_Me
        String CreateFormanClockInMe = "CREATE TABLE " + TABLE_FORMAN_CLOCKIN_ME + "("
                + TABLE_FORMAN_CLOCKIN_ME_DELEARID + " TEXT,"
                + TABLE_FORMAN_CLOCKIN_ME_EMPLOYEEID + " TEXT,"
                + TABLE_FORMAN_CLOCKIN_ME_DATE_TIME + " TEXT,"
                + TABLE_FORMAN_CLOCKIN_ME_LOCALUNIQUEID + " TEXT,"
                + TABLE_FORMAN_CLOCKIN_ME_STATUS + " TEXT,"
                + TABLE_FORMAN_CLOCKIN_ME_LOCALDATECREATED + " TEXT)";

        //Forman_ClockOut_Me
        String CreateFormanClockOutMe = "CREATE TABLE " + TABLE_FORMAN_CLOCKOUT_ME + "("
                + TABLE_FORMAN_CLOCKOUT_ME_DELEARID + " TEXT,"
                + TABLE_FORMAN_CLOCKOUT_ME_EMPLOYEEID + " TEXT,"
                + TABLE_FORMAN_CLOCKOUT_ME_CLOCKINID + " TEXT,"
                + TABLE_FORMAN_CLOCKOUT_ME_CLOCKINDATETIME + " TEXT,"
                + TABLE_FORMAN_CLOCKOUT_ME_CLOCKOUTDATETIME + " TEXT,"
                + TABLE_FORMAN_CLOCKOUT_ME_LOCALUNIQUEID + " TEXT,"
                + TABLE_FORMAN_CLOCKOUT_ME_STATUS + " TEXT,"
                + TABLE_FORMAN_CLOCKOUT_ME_LOCALDATECREATED + " TEXT)";

        //Crew_clockIn
        String CreateCrewClockIn = "CREATE TABLE " + TABLE_CREW_CLOCKIN + "("
                + TABLE_CREW_CLOCKIN_DELEARID + " TEXT,"
                + TABLE_CREW_CLOCKIN_EMPLOYEEID + " TEXT,"
                + TABLE_CREW_CLOCKIN_CHILDEMPLOYEEID + " TEXT,"
                + TABLE_CREW_CLOCKIN_CLOCKINDATETIME + " TEXT,"
                + TABLE_CREW_CLOCKIN_CLOCKINID + " TEXT,"
                + TABLE_CREW_CLOCKIN_LOCALUNIQUEID + " TEXT,"
                + TABLE_CREW_CLOCKIN_STATUS + " TEXT,"
                + TABLE_CREW_LOCALDATECREATED + " TEXT)";

        //Crew_clockOut
        String CreateCrewClockOut = "CREATE TABLE " + TABLE_CREW_CLOCKOUT + "("
                + TABLE_CREW_CLOCKOUT_DELEARID + " TEXT,"
                + TABLE_CREW_CLOCKOUT_EMPLOYEEID + " TEXT,"
                + TABLE_CREW_CLOCKOUT_CLOCKINID + " TEXT,"
                + TABLE_CREW_CLOCKOUT_CLOCKINDATETIME + " TEXT,"
                + TABLE_CREW_CLOCKOUT_CLOCKOUTDATETIME + " TEXT,"
                + TABLE_CREW_CLOCKOUT_LOCALUNIQUEID + " TEXT,"
                + TABLE_CREW_CLOCKOUT_STATUS + " TEXT,"
                + TABLE_CREW_LOCALDATECREATED + " TEXT)";

        // None of these statements uses IF NOT EXISTS, so this may only run when the tables are
        // absent. The helper's first-open call and the drops in onUpgrade both meet that
        // condition.
        db.execSQL(CreateCrewDetailTable);
        db.execSQL(CreateTimeClockStatus);
        db.execSQL(CreateFormanClockInMe);
        db.execSQL(CreateFormanClockOutMe);
        db.execSQL(CreateCrewClockIn);
        db.execSQL(CreateCrewClockOut);


    }

    //UpGrading Database
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion)
    {
        // All six tables are dropped whatever oldVersion and newVersion are, so an upgrade
        // discards every stored record before onCreate rebuilds the empty schema.
        db.execSQL("DROP TABLE IF EXISTS "+TABLE_CREW_DETAIL);
        db.execSQL("DROP TABLE IF EXISTS "+TABLE_TIME_CLOCK_STATUS);
        db.execSQL("DROP TABLE IF EXISTS "+TABLE_FORMAN_CLOCKIN_ME);
        db.execSQL("DROP TABLE IF EXISTS "+TABLE_FORMAN_CLOCKOUT_ME);
        db.execSQL("DROP TABLE IF EXISTS "+TABLE_CREW_CLOCKIN);
        db.execSQL("DROP TABLE IF EXISTS "+TABLE_CREW_CLOCKOUT);
        // Create tables again
        onCreate(db);
    }


    //Table 1
    public void insertCrew_Detail(String ChildEmployeeId, String ChildEmployeeName, String PhotoURL,
                                  String Status, String IsClockedIn, String TimeClockId, String ClockInTime){

        // No check is made for an existing ChildEmployeeId. Two calls with the same id leave two
        // rows, getCount then reports 2, and a later updateUserData for that id rewrites both
        // rows.
        SQLiteDatabase db =this.getWritableDatabase();

        ContentValues values = new ContentValues();

        values.put(TABLE_CREW_DETAIL_CHILDEMPLOYEEID,ChildEmployeeId);
        values.put(TABLE_CREW_DETAIL_CHILDEMPLOYEENAME,ChildEmployeeName);
        values.put(TABLE_CREW_DETAIL_PHOTOURL,PhotoURL);
        values.put(TABLE_CREW_DETAIL_STATUS,Status);
        values.put(TABLE_CREW_DETAIL_ISCLOCKIN,IsClockedIn);
        values.put(TABLE_CREW_DETAIL_TIMECLOCKID,TimeClockId);
        values.put(TABLE_CREW_DETAIL_CLOCKINTIME,ClockInTime);

        // Inserting Row
        // A null nullColumnHack is allowed because values always carries every column and is
        // never empty. A null argument is stored as SQL NULL.
        db.insert(TABLE_CREW_DETAIL, null, values);

        // Closing here ends the connection after a single insert; the next method that asks the
        // helper for a database gets it reopened.
        db.close(); // Closing database connection

    }



    //Update User
    public void updateUserData(String ChildEmployeeId, String ChildEmployeeName, String PhotoURL,
                               String Status, String IsClockedIn, String TimeClockId, String ClockInTime){

        // Unlike the insert methods, this method does not close the database after its update.
        SQLiteDatabase db =this.getWritableDatabase();

        ContentValues values = new ContentValues();

        values.put(TABLE_CREW_DETAIL_CHILDEMPLOYEEID,ChildEmployeeId);
        values.put(TABLE_CREW_DETAIL_CHILDEMPLOYEENAME,ChildEmployeeName);
        values.put(TABLE_CREW_DETAIL_PHOTOURL,PhotoURL);
        values.put(TABLE_CREW_DETAIL_STATUS,Status);
        values.put(TABLE_CREW_DETAIL_ISCLOCKIN,IsClockedIn);
        values.put(TABLE_CREW_DETAIL_TIMECLOCKID,TimeClockId);
        values.put(TABLE_CREW_DETAIL_CLOCKINTIME,ClockInTime);


        //update row
        // Matches on ChildEmployeeId, so every row with that id is overwritten with these
        // values, and the id column is rewritten with itself. When no row matches, nothing is
        // written; this never inserts, so a new crew member must first go through
        // insertCrew_Detail.
        db.update(TABLE_CREW_DETAIL, values, TABLE_CREW_DETAIL_CHILDEMPLOYEEID + " = ?",new String[] {ChildEmployeeId});

    }

    //Delete the all table1
    public void removeAllCrewDetail(){
        // DELETE without a WHERE clause empties the table but keeps its columns, so inserts work
        // again right away without onCreate. Nothing is returned, so the caller cannot tell how
        // many rows were removed.
        SQLiteDatabase db = this.getReadableDatabase();
        String deletequery="DELETE FROM " + TABLE_CREW_DETAIL;
        db.execSQL(deletequery);
    }

    //get count of Table1
    public int getCount(){
        // The count comes from fetching every row and asking the cursor for its size, not from SQL
        // COUNT. Three inserts with no deletes give 3, and an empty table gives 0.
        SQLiteDatabase db = this.getReadableDatabase();
        String countQuery = "SELECT  * FROM " + TABLE_CREW_DETAIL;
        Cursor cursor = db.rawQuery(countQuery, null);
        int count = 0;
        // If rawQuery returned a null or already closed cursor, the method returns the starting
        // value of 0 instead of failing.
        if(cursor!=null && !cursor.isClosed()){
            count = cursor.getCount();
            cursor.close();
        }
        return count;
    }


    //Retrive all Data from Table 1
    public ArrayList<MyClock> ListofCrewDetail()
    {
        // The list is created before the query, so the caller always receives a list object,
        // possibly empty.
        ArrayList<MyClock> arlMyClockIn = new ArrayList<MyClock>();

        SQLiteDatabase db = this.getReadableDatabase();
        String countQuery = "SELECT  * FROM " + TABLE_CREW_DETAIL;
        Cursor cursor = db.rawQuery(countQuery, null);

        // On an empty table moveToFirst returns false, so the do-while body never runs and the
        // empty list is returned.
        if (cursor.moveToFirst()) {
            do {
                // Adding list data from cursor
                MyClock myClock = new MyClock();

                // Columns are read by position, 0 to 6, in the order CreateCrewDetailTable
                // declares them. Reordering or adding a column there shifts every getter below,
                // and a SQL NULL comes back as null.
                myClock.setChildEmployeeId(cursor.getString(0));
                myClock.setChildEmployeeName(cursor.getString(1));
                myClock.setPhotoURL(cursor.getString(2));
                myClock.setStatus(cursor.getString(3));
                myClock.setIsClockedIn(cursor.getString(4));
                myClock.setTimeClockId(cursor.getString(5));
                myClock.setDateClockedIn(cursor.getString(6));

                arlMyClockIn.add(myClock);

            } while (cursor.moveToNext());
        }
        // The cursor is closed once every row has been copied, so the returned objects do not
        // depend on it; the database itself stays open.
        cursor.close();
        return arlMyClockIn;
    }



    //Table 2
    public void insertTime_Clock_Status(String EmployeeId, String EmployeeName, String Status,
                                        String IsClockOutRequired, String TimeClockId, String DateClockedIn){

        // This follows the same pattern as insertCrew_Detail: one new row per call with no
        // duplicate check on EmployeeId, then the database is closed.
        SQLiteDatabase db =this.getWritableDatabase();

        ContentValues values = new ContentValues();

        values.put(TABLE_TIME_CLOCK_STATUS_EMPLOYEEID,EmployeeId);
        values.put(TABLE_TIME_CLOCK_STATUS_EMPNAME,EmployeeName);
        values.put(TABLE_TIME_CLOCK_STATUS_STATUS,Status);
        values.put(TABLE_TIME_CLOCK_STATUS_ISCLOCKOUTREQUIRED,IsClockOutRequired);
        values.put(TABLE_TIME_CLOCK_STATUS_TIMECLOCKID,TimeClockId);
        values.put(TABLE_TIME_CLOCK_STATUS_DATECLOCKEDIN,DateClockedIn);

        // Inserting Row
        db.insert(TABLE_TIME_CLOCK_STATUS, null, values);

        db.close(); // Closing database connection

    }


    //Update User :: Update
    public void updateFormanData(String EmployeeId, String EmployeeName, String Status,
                               String IsClockOutRequired, String TimeClockId, String DateClockedIn){

        // The values cover every column of Table_Time_Clock_Status, so a matched row is rewritten
        // entirely, including its EmployeeId, which is set to itself.
        SQLiteDatabase db =this.getWritableDatabase();

        ContentValues values = new ContentValues();

        values.put(TABLE_TIME_CLOCK_STATUS_EMPLOYEEID,EmployeeId);
        values.put(TABLE_TIME_CLOCK_STATUS_EMPNAME,EmployeeName);
        values.put(TABLE_TIME_CLOCK_STATUS_STATUS,Status);
        values.put(TABLE_TIME_CLOCK_STATUS_ISCLOCKOUTREQUIRED,IsClockOutRequired);
        values.put(TABLE_TIME_CLOCK_STATUS_TIMECLOCKID,TimeClockId);
        values.put(TABLE_TIME_CLOCK_STATUS_DATECLOCKEDIN,DateClockedIn);

        //update row
        // Keyed on EmployeeId in Table_Time_Clock_Status, so every row sharing that id gets
        // the new values, and an id with no row leaves the table unchanged without adding one.
        db.update(TABLE_TIME_CLOCK_STATUS, values, TABLE_TIME_CLOCK_STATUS_EMPLOYEEID + " = ?",new String[] {EmployeeId});

    }


    //Delete the all table2
    public void removeTime_Clock_Status(){
        // This empties only Table_Time_Clock_Status; the other five tables keep their rows.
        SQLiteDatabase db = this.getReadableDatabase();
        String deletequery="DELETE FROM " + TABLE_TIME_CLOCK_STATUS;
        db.execSQL(deletequery);
    }


    //get count of Table2
    public int getCountTime_Clock_Status(){
        // This works like getCount, but on Table_Time_Clock_Status, and returns 0 for an empty
        // table or an unusable cursor.
        SQLiteDatabase db = this.getReadableDatabase();
        String countQuery = "SELECT  * FROM " + TABLE_TIME_CLOCK_STATUS;
        Cursor cursor = db.rawQuery(countQuery, null);
        int count = 0;
        if(cursor!=null && !cursor.isClosed()){
            count = cursor.getCount();
            cursor.close();
        }
        return count;
    }

    //Retrive all Data from Table2
    public ArrayList<ClockStatus> getListTime_Clock_Status()
    {
        ArrayList<ClockStatus> arlTimeClockStatus = new ArrayList<ClockStatus>();

        SQLiteDatabase db = this.getReadableDatabase();
        String countQuery = "SELECT  * FROM " + TABLE_TIME_CLOCK_STATUS;
        Cursor cursor = db.rawQuery(countQuery, null);

        // With no rows the loop is skipped and an empty list is returned.
        if (cursor.moveToFirst()) {
            do {
                // Adding list data from cursor
                ClockStatus timeClockStatus = new ClockStatus();

                // Positions 0 to 5 follow the column order of CreateTimeClockStatus: EmployeeId,
                // EmployeeName, Status, IsClockOutRequired, TimeClockId, DateClockedIn.
                timeClockStatus.setEmployeeId(cursor.getString(0));
                timeClockStatus.setEmployeeName(cursor.getString(1));
                timeClockStatus.setStatus(cursor.getString(2));
                timeClockStatus.setIsClockOutRequired(cursor.getString(3));
                timeClockStatus.setTimeClockId(cursor.getString(4));
                timeClockStatus.setDateClockedIn(cursor.getString(5));

                arlTimeClockStatus.add(timeClockStatus);

            } while (cursor.moveToNext());
        }
        cursor.close();
        return arlTimeClockStatus;
    }


    //Table 3
    public void insertforman_clocin_me(String DealerId, String EmployeeId, String ClockInDateTime,
                                       String LocalUniqueId, String Status, String LocalDateCreated){


        // This table has no update method, so a stored foreman clock-in can only be changed by
        // clearing the table with removeforman_clocin_me and inserting again.
        SQLiteDatabase db =this.getWritableDatabase();

        ContentValues values = new ContentValues();

        values.put(TABLE_FORMAN_CLOCKIN_ME_DELEARID,DealerId);
        values.put(TABLE_FORMAN_CLOCKIN_ME_EMPLOYEEID,EmployeeId);
        values.put(TABLE_FORMAN_CLOCKIN_ME_DATE_TIME,ClockInDateTime);
        values.put(TABLE_FORMAN_CLOCKIN_ME_LOCALUNIQUEID,LocalUniqueId);
        values.put(TABLE_FORMAN_CLOCKIN_ME_STATUS,Status);
        values.put(TABLE_FORMAN_CLOCKIN_ME_LOCALDATECREATED,LocalDateCreated);

        // Inserting Row
        db.insert(TABLE_FORMAN_CLOCKIN_ME, null, values);

        db.close(); // Closing database connection

    }


    //Delete the all table3
    public void removeforman_clocin_me(){
        // This clears every foreman clock-in row at once; there is no way to remove a single
        // record by LocalUniqueId.
        SQLiteDatabase db = this.getReadableDatabase();
        String deletequery="DELETE FROM " + TABLE_FORMAN_CLOCKIN_ME;
        db.execSQL(deletequery);
    }

    //get count of Table3
    public int getCountforman_clocin_me(){
        // This returns the number of foreman clock-in rows, or 0 if the cursor is null or closed.
        SQLiteDatabase db = this.getReadableDatabase();
        String countQuery = "SELECT  * FROM " + TABLE_FORMAN_CLOCKIN_ME;
        Cursor cursor = db.rawQuery(countQuery, null);
        int count = 0;
        if(cursor!=null && !cursor.isClosed()){
            count = cursor.getCount();
            cursor.close();
        }
        return count;
    }


    //Retrive all Data from Table3
    public ArrayList<ClockInStatus> getTime_Clock_In_Status()
    {
        ArrayList<ClockInStatus> arlTimeClockInStatus = new ArrayList<ClockInStatus>();

        SQLiteDatabase db = this.getReadableDatabase();
        String countQuery = "SELECT  * FROM " + TABLE_FORMAN_CLOCKIN_ME;
        Cursor cursor = db.rawQuery(countQuery, null);

        // moveToFirst fails on an empty table, which yields an empty list.
        if (cursor.moveToFirst()) {
            do {
                // Adding list data from cursor
                ClockInStatus clockInStatus = new ClockInStatus();

                // Positions 0 to 5 follow CreateFormanClockInMe. The DealerId column is passed to
                // setDelearId as written, and the model's setter names must match these calls.
                clockInStatus.setDelearId(cursor.getString(0));
                clockInStatus.setEmployeeId(cursor.getString(1));
                clockInStatus.setClockInDateTime(cursor.getString(2));
                clockInStatus.setLocalUniqueId(cursor.getString(3));
                clockInStatus.setStatus(cursor.getString(4));
                clockInStatus.setLocalDateCreated(cursor.getString(5));

                arlTimeClockInStatus.add(clockInStatus);

            } while (cursor.moveToNext());
        }
        cursor.close();
        return arlTimeClockInStatus;
    }


    //Table 4
    public void insertforman_clockout_me(String DealerId, String EmployeeId, String ClockInId,
                                         String ClockInDateTime, String ClockOutDateTime, String LocalUniqueId,
                                         String Status, String LocalDateCreated){


        // Eight values per row, including the ClockInId and both timestamps; stored as text as
        // given, with no check that ClockOutDateTime follows ClockInDateTime.
        SQLiteDatabase db =this.getWritableDatabase();

        ContentValues values = new ContentValues();

        values.put(TABLE_FORMAN_CLOCKOUT_ME_DELEARID,DealerId);
        values.put(TABLE_FORMAN_CLOCKOUT_ME_EMPLOYEEID,EmployeeId);
        values.put(TABLE_FORMAN_CLOCKOUT_ME_CLOCKINID,ClockInId);
        values.put(TABLE_FORMAN_CLOCKOUT_ME_CLOCKINDATETIME,ClockInDateTime);
        values.put(TABLE_FORMAN_CLOCKOUT_ME_CLOCKOUTDATETIME,ClockOutDateTime);
        values.put(TABLE_FORMAN_CLOCKOUT_ME_LOCALUNIQUEID,LocalUniqueId);
        values.put(TABLE_FORMAN_CLOCKOUT_ME_STATUS,Status);
        values.put(TABLE_FORMAN_CLOCKOUT_ME_LOCALDATECREATED,LocalDateCreated);

        // Inserting Row
        db.insert(TABLE_FORMAN_CLOCKOUT_ME, null, values);

        db.close(); // Closing database connection


    }


    //Delete the all table4
    public void removeforman_clockout_me(){
        // This clears all foreman clock-out rows and leaves Forman_Clockin_Me untouched, so the
        // two tables can be cleared independently.
        SQLiteDatabase db = this.getReadableDatabase();
        String deletequery="DELETE FROM " + TABLE_FORMAN_CLOCKOUT_ME;
        db.execSQL(deletequery);
    }


    //get count of Table4
    public int getCountforman_clockout_me(){
        // This is a full-table row count for Forman_ClockOut_Me, computed in the same way as
        // getCount.
        SQLiteDatabase db = this.getReadableDatabase();
        String countQuery = "SELECT  * FROM " + TABLE_FORMAN_CLOCKOUT_ME;
        Cursor cursor = db.rawQuery(countQuery, null);
        int count = 0;
        if(cursor!=null && !cursor.isClosed()){
            count = cursor.getCount();
            cursor.close();
        }
        return count;
    }


    //Retrive all Data from Table4
    public List<ClockOutStatus> getTime_Clock_Out_Status()
    {
        // The declared return type is List, but the object is an ArrayList, as in the other
        // readers.
        List<ClockOutStatus> arlTimeClockOutStatus = new ArrayList<ClockOutStatus>();

        SQLiteDatabase db = this.getReadableDatabase();
        String countQuery = "SELECT  * FROM " + TABLE_FORMAN_CLOCKOUT_ME;
        Cursor cursor = db.rawQuery(countQuery, null);

        if (cursor.moveToFirst()) {
            do {
                // Adding list data from cursor
                ClockOutStatus clockOutStatus = new ClockOutStatus();

                // Eight positions, 0 to 7, in CreateFormanClockOutMe order: DealerId, EmployeeId,
                // ClockInId, ClockInDateTime, ClockOutDateTime, LocalUniqueId, Status,
                // LocalDateCreated.
                clockOutStatus.setDelearId(cursor.getString(0));
                clockOutStatus.setEmployeeId(cursor.getString(1));
                clockOutStatus.setClockInId(cursor.getString(2));
                clockOutStatus.setClockInDateTime(cursor.getString(3));
                clockOutStatus.setClockOutDateTime(cursor.getString(4));
                clockOutStatus.setLocalUniqueId(cursor.getString(5));
                clockOutStatus.setStatus(cursor.getString(6));
                clockOutStatus.setLocalDateCreated(cursor.getString(7));

                arlTimeClockOutStatus.add(clockOutStatus);

            } while (cursor.moveToNext());
        }
        // The cursor is released after the loop; the list stays valid because every value was
        // copied into a ClockOutStatus.
        cursor.close();
        return arlTimeClockOutStatus;
    }


    //Table 5
    public void insertCrew_clockIn(String DealerId, String ParentEmployeeId, String ChildEmployeeId,
                                   String ClockInDateTime, String ClockinId,
                                   String LocalUniqueId, String Status, String LocalDateCreated){


        // Each call stores one crew member's clock-in, with the parent id in ParentEmployeeId and
        // the crew member's id in ChildEmployeeId. Clocking in three crew members therefore takes
        // three calls and adds three rows.
        SQLiteDatabase db =this.getWritableDatabase();

        ContentValues values = new ContentValues();

        values.put(TABLE_CREW_CLOCKIN_DELEARID,DealerId);
        values.put(TABLE_CREW_CLOCKIN_EMPLOYEEID,ParentEmployeeId);
        values.put(TABLE_CREW_CLOCKIN_CHILDEMPLOYEEID,ChildEmployeeId);
        values.put(TABLE_CREW_CLOCKIN_CLOCKINDATETIME,ClockInDateTime);
        values.put(TABLE_CREW_CLOCKIN_CLOCKINID,ClockinId);
        values.put(TABLE_CREW_CLOCKIN_LOCALUNIQUEID,LocalUniqueId);
        values.put(TABLE_CREW_CLOCKIN_STATUS,Status);
        // LocalDateCreated goes through the shared TABLE_CREW_LOCALDATECREATED constant, which is
        // also the eighth column of this table.
        values.put(TABLE_CREW_LOCALDATECREATED,LocalDateCreated);

        // Inserting Row
        db.insert(TABLE_CREW_CLOCKIN, null, values);

        db.close(); // Closing database connection

    }

    //Retrive all Data from Table5
    public List<CrewClockIn> getCrewClockIn()
    {
        // Crew_clockIn has no count method; callers can take the size of the list returned here
        // instead.
        List<CrewClockIn> arlTimeCrewClockIn = new ArrayList<CrewClockIn>();

        SQLiteDatabase db = this.getReadableDatabase();
        String countQuery = "SELECT  * FROM " + TABLE_CREW_CLOCKIN;
        Cursor cursor = db.rawQuery(countQuery, null);

        if (cursor.moveToFirst()) {
            do {
                // Adding list data from cursor
                CrewClockIn crewClockIn = new CrewClockIn();

                // Positions 0 to 7 follow CreateCrewClockIn. Position 1 is ParentEmployeeId and
                // position 2 is ChildEmployeeId, so swapping these two columns in the schema would
                // swap parent and child silently.
                crewClockIn.setDealerId(cursor.getString(0));
                crewClockIn.setParentEmployeeId(cursor.getString(1));
                crewClockIn.setChildEmployeeId(cursor.getString(2));
                crewClockIn.setClockInDateTime(cursor.getString(3));
                crewClockIn.setClockinId(cursor.getString(4));
                crewClockIn.setLocalUniqueId(cursor.getString(5));
                crewClockIn.setStatus(cursor.getString(6));
                crewClockIn.setLocalDateCreated(cursor.getString(7));

                arlTimeCrewClockIn.add(crewClockIn);

            } while (cursor.moveToNext());
        }
        // The cursor is closed after copying; the returned list is independent of the database.
        cursor.close();
        return arlTimeCrewClockIn;
    }

    //Delete the all table5
    public void removecrew_clockin_me(){
        // This clears every crew clock-in row, for all parents and children together.
        SQLiteDatabase db = this.getReadableDatabase();
        String deletequery="DELETE FROM " + TABLE_CREW_CLOCKIN;
        db.execSQL(deletequery);
    }


    //Table 6
    public void insertCrew_clockOut(String DealerId, String EmployeeId, String ClockInId,
                                    String ClockInDateTime, String ClockOutDateTime, String LocalUniqueId,
                                    String Status, String LocalDateCreated){

        // Crew_clockOut keeps a single EmployeeId column where Crew_clockIn holds both a parent
        // and a child id.
        SQLiteDatabase db =this.getWritableDatabase();

        ContentValues values = new ContentValues();

        values.put(TABLE_CREW_CLOCKOUT_DELEARID,DealerId);
        values.put(TABLE_CREW_CLOCKOUT_EMPLOYEEID,EmployeeId);
        values.put(TABLE_CREW_CLOCKOUT_CLOCKINID,ClockInId);
        values.put(TABLE_CREW_CLOCKOUT_CLOCKINDATETIME,ClockInDateTime);
        values.put(TABLE_CREW_CLOCKOUT_CLOCKOUTDATETIME,ClockOutDateTime);
        values.put(TABLE_CREW_CLOCKOUT_LOCALUNIQUEID,LocalUniqueId);
        values.put(TABLE_CREW_CLOCKOUT_STATUS,Status);
        // The last column is written through the shared crew constant, the same one
        // insertCrew_clockIn uses.
        values.put(TABLE_CREW_LOCALDATECREATED,LocalDateCreated);

        // Inserting Row
        db.insert(TABLE_CREW_CLOCKOUT, null, values);

        db.close(); // Closing database connection
    }


    //Retrive all Data from Table6
    public List<CrewClockOut> getCrewClockOut()
    {
        List<CrewClockOut> arlTimeCrewClockOut = new ArrayList<CrewClockOut>();

        SQLiteDatabase db = this.getReadableDatabase();
        String countQuery = "SELECT  * FROM " + TABLE_CREW_CLOCKOUT;
        Cursor cursor = db.rawQuery(countQuery, null);

        // An empty Crew_clockOut table skips the loop and returns an empty list.
        if (cursor.moveToFirst()) {
            do {
                // Adding list data from cursor
                CrewClockOut crewClockOut = new CrewClockOut();

                // Positions 0 to 7 follow CreateCrewClockOut column order; the SELECT * result is
                // read only by position, never by column name.
                crewClockOut.setDealerId(cursor.getString(0));
                crewClockOut.setEmployeeId(cursor.getString(1));
                crewClockOut.setClockInId(cursor.getString(2));
                crewClockOut.setClockInDateTime(cursor.getString(3));
                crewClockOut.setClockOutDateTime(cursor.getString(4));
                crewClockOut.setLocalUniqueId(cursor.getString(5));
                crewClockOut.setStatus(cursor.getString(6));
                crewClockOut.setLocalDateCreated(cursor.getString(7));

                arlTimeCrewClockOut.add(crewClockOut);

            } while (cursor.moveToNext());
        }
        // The cursor is closed after every row has been converted; the database stays open.
        cursor.close();
        return arlTimeCrewClockOut;
    }


    //Delete the all table6
    public void removecrew_clockOut_me(){
        // This empties Crew_clockOut only; matching rows in Crew_clockIn are not touched and must
        // be cleared separately with removecrew_clockin_me.
        SQLiteDatabase db = this.getReadableDatabase();
        String deletequery="DELETE FROM " + TABLE_CREW_CLOCKOUT;
        db.execSQL(deletequery);
    }

}
