/*
 * Exercises the product videos screen and the video player. Before each test, three videos are
 * stored in the local database: two of type Product and one of type Customer. Each test builds the
 * screen with a project parcelable holding a clock status, an employee image URL and employee id
 * 7. The tests read titles from the horizontal list's adapter, type into the search view, click
 * rows and nav icons, inspect the started intents, wait for the employee photo from a local
 * server, and check the clock icon against the time-clock preference. The last test fires the
 * player's error listener directly.
 */
package com.ralneren.g3production.screen;

import static com.ralneren.g3production.TestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;
import android.widget.SpinnerAdapter;
import android.widget.SearchView;
import android.widget.TextView;
import android.widget.VideoView;

import com.ralneren.g3production.R;
import com.ralneren.g3production.TestSupport.LocalServer;
import com.ralneren.g3production.models.IntentParcelable;
import com.ralneren.g3production.models.Videos;
import com.ralneren.g3production.utils.Constants;
import com.ralneren.g3production.utils.DBAdapter;
import com.ralneren.g3production.utils.HorizontalListView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ProductVideosTest {

    private Context context;

    @Before
    public void storeVideos() {
        context = RuntimeEnvironment.getApplication();
        // open returns the adapter itself; the connection is closed once the three rows are
        // stored.
        DBAdapter db = new DBAdapter(context).open();
        db.insertVideo(video("Safety Talk", "Product", "safety.mp4"));
        db.insertVideo(video("Install Basics", "Product", "install.mp4"));
        db.insertVideo(video("Welcome", "Customer", "welcome.mp4"));
        db.close();
    }

    private static Videos video(String title, String type, String file) {
        Videos video = new Videos();
        video.title = title;
        video.type = type;
        video.file_name = file;
        // Playback in the first test uses a path built from the file name under external storage,
        // not this URL.
        video.url = "http://127.0.0.1/" + file;
        return video;
    }

    private ProductVideosActivity start(int clockStatus) {
        // An empty image URL leaves the layout's placeholder photo in place.
        return start(clockStatus, "");
    }

    private ProductVideosActivity start(int clockStatus, String employeeImage) {
        IntentParcelable project = new IntentParcelable();
        project.setClockStatus(clockStatus);
        project.setEmployeeImage(employeeImage);
        project.setEmployeeId(7);
        // The screen reads the project from the PROJECT extra and passes it on to the home screen
        // it opens.
        Intent intent = new Intent(context, ProductVideosActivity.class).putExtra("PROJECT", project);
        return Robolectric.buildActivity(ProductVideosActivity.class, intent).setup().get();
    }

    /**
     * Builds each row with a null convertView and reads its title, so the list reflects what the
     * adapter holds at that moment.
     */
    private static List<String> titles(HorizontalListView list) {
        SpinnerAdapter adapter = list.getAdapter();
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < adapter.getCount(); i++) {
            View row = adapter.getView(i, null, list);
            titles.add(((TextView) row.findViewById(R.id.text_Name)).getText().toString());
        }
        return titles;
    }

    @Test
    public void listsFiltersAndPlaysProductVideos() throws Exception {
        ProductVideosActivity activity = start(1);
        HorizontalListView list = activity.findViewById(R.id.imageHorizontalView);
        // Only Product videos are listed, in insertion order; the Customer video is left out.
        assertEquals(List.of("Safety Talk", "Install Basics"), titles(list));

        SearchView search = activity.findViewById(R.id.search_videos);
        // The upper-case query still matches "Install Basics", so filtering ignores case; the
        // result arrives asynchronously, hence the wait.
        search.setQuery("INSTALL", false);
        waitUntil(() -> list.getAdapter().getCount() == 1);
        assertEquals(List.of("Install Basics"), titles(list));
        // Clearing the query restores both product videos.
        search.setQuery("", false);
        waitUntil(() -> list.getAdapter().getCount() == 2);

        View row = list.getAdapter().getView(1, null, list);
        // Clicking position 1 opens the player with external storage, a videos folder and the
        // stored file name joined into one path.
        list.performItemClick(row, 1, 0);
        Intent played = shadowOf(activity).getNextStartedActivity();
        assertEquals(VideoViewActivity.class.getName(), played.getComponent().getClassName());
        assertEquals(Environment.getExternalStorageDirectory() + "/videos/install.mp4",
                played.getStringExtra("VideoPath"));
    }

    @Test
    public void navIconsCarryTheProjectAndClockShowsItsStatus() {
        ProductVideosActivity activity = start(1);
        ImageView clock = activity.findViewById(R.id.clock);
        // Clock status 1 shows the green clock, and the icon is visible by default.
        assertEquals(R.drawable.greenclock, shadowOf(clock.getDrawable()).getCreatedFromResId());
        assertEquals(View.VISIBLE, clock.getVisibility());

        activity.findViewById(R.id.logoImage).performClick();
        Intent home = shadowOf(activity).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        // The home intent uses CLEAR_TOP, so activities above an existing home screen are cleared
        // rather than another home being stacked.
        assertTrue((home.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        assertEquals(7, ((IntentParcelable) home.getParcelableExtra("PROJECT")).getEmployeeId());

        // The clock opens the time clock screen, and the calendar icon opens the schedule screen.
        clock.performClick();
        assertEquals(TimeClockActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        activity.findViewById(R.id.calendar).performClick();
        assertEquals(MyScheduleActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void employeeImageIsLoadedFromTheProjectsUrl() throws Exception {
        byte[] png = getClass().getResourceAsStream("/photo.png").readAllBytes();
        try (LocalServer server = new LocalServer(200, png)) {
            // The image URL points at the local server, and the loaded bitmap replaces the
            // placeholder asynchronously.
            ImageView photo = start(1, server.baseUrl() + "ann.png").findViewById(R.id.employeeImage);
            waitUntil(() -> photo.getDrawable() instanceof BitmapDrawable
                    && shadowOf(photo.getDrawable()).getCreatedFromResId() == -1);
            assertEquals("/ann.png", server.paths.get(0));
        }
        // Without a URL the layout's placeholder stays.
        ImageView placeholder = start(1).findViewById(R.id.employeeImage);
        // Without a URL, the greyman placeholder from the layout remains.
        assertEquals(R.drawable.greyman, shadowOf(placeholder.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void clockIsRedForOtherStatusesAndGoneWhenTimeClockIsOff() {
        // commit writes the preference synchronously, so the screen sees it during setup.
        context.getSharedPreferences(Constants.PREF_NAME, Context.MODE_PRIVATE).edit()
                .putBoolean("IsTimeClockEnabled", false).commit();
        ImageView clock = start(2).findViewById(R.id.clock);
        assertEquals(R.drawable.redclock, shadowOf(clock.getDrawable()).getCreatedFromResId());
        // Status 2 selects the red clock, and with the time clock disabled the icon is GONE.
        assertEquals(View.GONE, clock.getVisibility());
    }

    @Test
    public void errorOpeningAVideoIsLoggedAndTheListStays() {
        ProductVideosActivity activity = start(1);
        HorizontalListView list = activity.findViewById(R.id.imageHorizontalView);
        // A row without the image view that carries the video fails to open.
        list.performItemClick(new View(activity), 0, 0);
        // No player starts, the screen stays open and the list keeps both videos. The failure
        // shows up only as a log entry saying monitoring is not initialized.
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertFalse(activity.isFinishing());
        assertEquals(2, list.getAdapter().getCount());
        assertTrue(ShadowLog.getLogsForTag("New Relic Event").stream()
                .anyMatch(log -> log.msg.contains("New Relic not initialized")));
    }

    @Test
    public void playerShowsTheMessageItsErrorCodeMapsTo() {
        Intent intent = new Intent(context, VideoViewActivity.class).putExtra("VideoPath", "/none.mp4");
        VideoViewActivity activity = Robolectric.buildActivity(VideoViewActivity.class, intent)
                .setup().get();
        VideoView player = activity.findViewById(R.id.fullscreen_videoview);
        // The path from the VideoPath extra is handed to the VideoView unchanged.
        assertEquals("/none.mp4", shadowOf(player).getVideoPath());
        // Fired directly with a null player; with extra code 0, the message comes from main code
        // 100.
        shadowOf(player).getOnErrorListener().onError(null, 100, 0);
        assertEquals("Cannot connect to video path", ShadowToast.getTextOfLatestToast());
        // A known extra code overrides the message of the main code.
        shadowOf(player).getOnErrorListener().onError(null, 100, -110);
        assertEquals("Connection time out", ShadowToast.getTextOfLatestToast());
    }
}
