/*
 * Robolectric tests of DBAdapter's video table. Each test opens an adapter before it runs and
 * closes it afterwards. Videos are built by the video helper, inserted, and then read back by
 * type, id and url. The tests also check update and delete counts, and that dropTable empties the
 * table but leaves it usable.
 */
package com.ralneren.g3production.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.os.Environment;

import com.ralneren.g3production.models.Videos;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DBAdapterTest {

    private DBAdapter db;

    @Before
    public void open() {
        db = new DBAdapter(RuntimeEnvironment.getApplication()).open();
    }

    @After
    public void close() {
        db.close();
    }

    private static Videos video(String title, String type, String url) {
        Videos video = new Videos();
        video.title = title;
        video.description = title + " notes";
        video.type = type;
        video.url = url;
        video.file_name = url.substring(url.lastIndexOf('/') + 1);
        return video;
    }

    private static List<String> titles(List<Videos> videos) {
        List<String> titles = new ArrayList<>();
        for (Videos video : videos) {
            titles.add(video.title);
        }
        return titles;
    }

    @Test
    public void storesVideosAndReadsThemBackByTypeIdAndUrl() {
        Videos safety = video("Safety", "Product", "http://v/safety.mp4");
        long id = db.insertVideo(safety);
        db.insertVideo(video("Welcome", "Customer", "http://v/welcome.mp4"));

        // A type filter returns only matching rows, while "All" returns every row in insertion
        // order.
        assertEquals(List.of("Safety"), titles(db.getVideos("Product")));
        assertEquals(List.of("Safety", "Welcome"), titles(db.getVideos("All")));
        Videos listed = db.getVideos("Product").get(0);
        // Rows listed by type carry file_name as the videos folder under external storage plus the
        // stored name, and no url.
        assertEquals(Environment.getExternalStorageDirectory() + "/videos/safety.mp4", listed.file_name);
        assertEquals("Safety notes", listed.description);
        assertNull(listed.url);

        Videos byId = db.getVideo(id);
        assertEquals(id, byId.id);
        // A row read by id keeps the bare stored file_name.
        assertEquals("safety.mp4", byId.file_name);
        assertEquals("Customer", db.getVideoByURL("http://v/welcome.mp4").type);
        // An unknown url gives an object with a null title rather than a null result.
        assertNull(db.getVideoByURL("http://v/none.mp4").title);
        assertEquals(List.of("http://v/safety.mp4", "http://v/welcome.mp4"), db.getAllVideos());

        assertEquals(1, db.isExists(safety));
        safety.title = "Other";
        // Changing the title makes isExists return 0, so its match depends on the title.
        // isDownloaded still returns 1.
        assertEquals(0, db.isExists(safety));
        assertEquals(1, db.isDownloaded(safety));
    }

    @Test
    public void updatesAndDeletesVideos() {
        Videos safety = video("Safety", "Product", "http://v/safety.mp4");
        // The generated id is stored on the object, so update and delete can find the row.
        safety.id = (int) db.insertVideo(safety);
        db.insertVideo(video("Welcome", "Customer", "http://v/welcome.mp4"));
        db.insertVideo(video("Tools", "Product", "http://v/tools.mp4"));

        safety.title = "Safety First";
        assertEquals(1, db.updateVideo(safety));
        assertEquals("Safety First", db.getVideo(safety.id).title);

        assertEquals(1, db.deleteVideo(safety));
        // A second delete of the same row affects zero rows.
        assertEquals(0, db.deleteVideo(safety));
        assertEquals(1, db.deleteByVideoUrl("http://v/welcome.mp4"));
        assertEquals(List.of("http://v/tools.mp4"), db.getAllVideos());

        db.dropTable();
        assertEquals(0, db.getVideos("All").size());
        // The table stays after its rows are dropped.
        db.insertVideo(video("Again", "Product", "http://v/again.mp4"));
        assertEquals(1, db.getAllVideos().size());
    }
}
