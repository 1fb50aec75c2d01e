package com.ralneren.g3production.utils;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.Environment;
import android.util.Log;

import com.ralneren.g3production.models.Videos;

import java.util.ArrayList;

/**
 * <p>The Class DBAdapter creates table and provides database helper methods for creating a databases, opening a database connections,performing queries on database and closing a database.</p>
 **/
public class DBAdapter {
    /**
     * onUpgrade does nothing, so raising this version will not change the existing table.
     */
    public static final int DATABASE_VERSION = 1;
    /**
     * db is static and shared by every adapter. open() on any instance replaces it, and queries
     * made before any open() hit a null db.
     */
    private static SQLiteDatabase db;

    /**
     * URL has no unique constraint, so duplicate rows are possible; isExists and isDownloaded
     * count them.
     */
    private static final String CREATE_TABLE_CARS = "create table VIDEOS (ID integer primary key autoincrement, "
            + "TITLE TEXT,"
            + "DESCRIPTION TEXT,"
            + "URL TEXT,"
            + "FILE_NAME TEXT,"
            + "TYPE TEXT );";

    private final Context context;

    private DatabaseHelper DBHelper;

    // Helper Database class
    private static class DatabaseHelper extends SQLiteOpenHelper {

        DatabaseHelper(Context context) {
            super(context, "ProductionApp.sqlite", null, DATABASE_VERSION);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            db.execSQL(CREATE_TABLE_CARS);
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

        }

    }

    // For creating and updating databases, we need to use SQLiteOpenHelper
    // class. By extending this class, there are two main ways to overriden
    // functions we can use onCreate() and onUpgrade() method.

    /**
     * Instantiates a new database adapter.
     *
     * @param contextval the context
     */
    public DBAdapter(Context contextval) {
        context = contextval;
        DBHelper = new DatabaseHelper(context);
    }

    /**
     * Open method for opening the database.
     *
     * @return the database adapter
     * @throws SQLException the sQL exception
     */
    public DBAdapter open() throws SQLException {
        // On the first call this creates the file and runs DatabaseHelper.onCreate.
        db = DBHelper.getWritableDatabase();
        return this;
    }

    /**
     * Only the rows are removed; the table and its schema stay.
     */
    public void dropTable() {
        db.execSQL(" DELETE FROM VIDEOS");
        Log.d("table deleted", "VIDEOS");
    }

    /**
     * Close method for closing the database.
     */
    public void close() {
        // This closes the database that every adapter shares through the static db.
        DBHelper.close();
    }

    /**
     * Checks if is exists.
     *
     * @param video Videos object to look up in the table
     * @return the long
     */
    public long isExists(Videos video) {
        // Returns the number of rows whose URL, description, type and title all match, or 0 when
        // none do.
        Cursor backupCursor = null ;
        String Count = "count(url)";
        // String.valueOf keeps null fields matching the text "null"
        String[] whereArgs = new String[] {
                String.valueOf(video.url), String.valueOf(video.description),
                String.valueOf(video.type), String.valueOf(video.title)
        };
        backupCursor = db.query("VIDEOS", new String[] {Count},"URL=? AND DESCRIPTION=? AND TYPE=? AND TITLE=?", whereArgs, null, null, null);
        int count = 0;
        if (backupCursor.moveToFirst()) {
            count = backupCursor.getInt(0);

        }
        backupCursor.close();
        return count;
    }
    /**
     * Check is downloaded.
     *
     * @param video Videos object to look up in the table
     * @return the long
     */
    public long isDownloaded(Videos video) {
        // Only the URL is matched here, so rows with other metadata still count.
        Cursor backupCursor = null ;
        String Count = "count(url)";
        String[] whereArgs = new String[] {
                String.valueOf(video.url)
        };
        backupCursor = db.query("VIDEOS", new String[] {Count},"URL=?", whereArgs, null, null, null);
        int count = 0;
        if (backupCursor.moveToFirst()) {
            count = backupCursor.getInt(0);

        }
        backupCursor.close();
        return count;
    }
    /**
     * Insert video.
     *
     * @param video the video
     * @return the long
     */
    public long insertVideo(Videos video) {
        // Returns the new row ID, or -1 if the insert fails.
        ContentValues initialValues = new ContentValues();
        initialValues.put("TITLE", video.title);
        initialValues.put("DESCRIPTION", video.description);
        initialValues.put("TYPE", video.type);
        initialValues.put("URL", video.url);
        initialValues.put("FILE_NAME", video.file_name);
        return db.insert("VIDEOS", null, initialValues);

    }

    /**
     * Update video.
     *
     * @param video the video
     * @return the long
     */
    public long updateVideo(Videos video) {
        // The row is chosen by id only; for example id 5 gives ID='5', which SQLite matches
        // against the integer column. Returns the number of rows changed.
        ContentValues updateValues = new ContentValues();
        updateValues.put("TITLE", video.title);
        updateValues.put("DESCRIPTION", video.description);
        updateValues.put("TYPE", video.type);
        updateValues.put("URL", video.url);
        updateValues.put("FILE_NAME", video.file_name);
        return db.update("VIDEOS", updateValues, "ID='" + video.id + "'", null);
    }


    /**
     * Delete video.
     *
     * @param video the video
     * @return the long
     */
    public long deleteVideo(Videos video) {

        // For example id 5 gives ID=5. Returns the number of rows deleted, which is 0 if there is
        // no such row.
        return db.delete("VIDEOS", "ID=" + video.id, null);
    }
    /**
     * Delete video by url.
     *
     * @param url url of the Video
     * @return the long
     */
    public long deleteByVideoUrl(final String url) {
        // A null url cannot be bound and makes the delete throw IllegalArgumentException.
        String whereClause = "URL=?";
        String[] whereArgs = new String[] {
                url
        };
        return db.delete("VIDEOS", whereClause, whereArgs);
    }
    /**
     * Gets the videos from the local database.
     *
     * @param type the type
     * @return the videos
     */
    @SuppressWarnings("deprecation")
    public ArrayList<Videos> getVideos(String type) {
        // type must not be null. "All" leaves the selection null, which returns every row.
        String query = null;
        String[] queryArgs = null;
        if (type.equals("All")) {
            query = null;
        } else {
            query = "TYPE=?";
            queryArgs = new String[] {
                    type
            };
        }

        Cursor taskCursor = db.query("VIDEOS", new String[] {"*"}, query, queryArgs, null, null, null);

        Videos video;
        ArrayList<Videos> binderArray = new ArrayList<Videos>();

        taskCursor.moveToFirst();

        if (taskCursor.getCount() > 0) {
            taskCursor.moveToFirst();
            do {
                video = new Videos();
                video.id = taskCursor.getInt(taskCursor.getColumnIndex("ID"));
                video.title = taskCursor.getString(taskCursor.getColumnIndex("TITLE"));
                video.description = taskCursor.getString(taskCursor.getColumnIndex("DESCRIPTION"));
                video.type = taskCursor.getString(taskCursor.getColumnIndex("TYPE"));
                // Unlike the other getters, this prefixes the external storage "videos" folder; a
                // stored "a.mp4" becomes "<storage>/videos/a.mp4". url is not filled in.
                video.file_name = Environment.getExternalStorageDirectory().toString()+"/videos/"+taskCursor.getString(taskCursor.getColumnIndex("FILE_NAME"));
                binderArray.add(video);
            } while (taskCursor.moveToNext());
        }
        if (!taskCursor.isClosed()) {
            taskCursor.close();
        }

        return binderArray;
    }

    /**
     * Returns an empty Videos object, never null, when no row has this id.
     */
    public Videos getVideo(long rowId) {
        Videos video;
        Cursor taskCursor = db.query("VIDEOS", new String[] {"*"}, "ID=" + rowId, null, null, null, null);

        video = new Videos();
        taskCursor.moveToFirst();

        if (taskCursor.getCount() > 0) {
            taskCursor.moveToFirst();

            video.id = taskCursor.getInt(taskCursor.getColumnIndex("ID"));
            video.title = taskCursor.getString(taskCursor.getColumnIndex("TITLE"));
            video.description = taskCursor.getString(taskCursor.getColumnIndex("DESCRIPTION"));
            video.type = taskCursor.getString(taskCursor.getColumnIndex("TYPE"));
            video.file_name = taskCursor.getString(taskCursor.getColumnIndex("FILE_NAME"));
        }
        taskCursor.close();

        return video;
    }
    /**
     * If several rows share the URL, only the first is read. A null url is queried as the text
     * "null".
     */
    public Videos getVideoByURL(String url) {
        Videos video;
        Cursor taskCursor = null ;
        String[] whereArgs = new String[] {
                String.valueOf(url)
        };
        taskCursor = db.query("VIDEOS", new String[] {"*"}, "URL=?", whereArgs, null, null, null);

        video = new Videos();
        taskCursor.moveToFirst();

        if (taskCursor.getCount() > 0) {
            taskCursor.moveToFirst();

            video.id = taskCursor.getInt(taskCursor.getColumnIndex("ID"));
            video.title = taskCursor.getString(taskCursor.getColumnIndex("TITLE"));
            video.description = taskCursor.getString(taskCursor.getColumnIndex("DESCRIPTION"));
            video.type = taskCursor.getString(taskCursor.getColumnIndex("TYPE"));
            video.file_name = taskCursor.getString(taskCursor.getColumnIndex("FILE_NAME"));
        }
        taskCursor.close();

        return video;
    }
    /**
     * Gets the all video URLs.
     *
     * @return the all vidoes
     */
    public ArrayList<String> getAllVideos() {
        // Returns one URL per row in table order, including duplicates.
        Cursor taskCursor = db.rawQuery(" SELECT URL FROM VIDEOS", null);

        String url;
        ArrayList<String> binderArray = new ArrayList<String>();

        taskCursor.moveToFirst();

        if (taskCursor.getCount() > 0) {
            taskCursor.moveToFirst();
            do {
                url = taskCursor.getString(taskCursor.getColumnIndex("URL"));
                binderArray.add(url);
                Log.d("url", "" + url);
            } while (taskCursor.moveToNext());
        }
        taskCursor.close();
        return binderArray;

    }

}
