/*
 * Robolectric tests drive TakePicturesActivity against MediaImages, a fake media store registered
 * under MediaStore.AUTHORITY, and one more test checks RequestmaterialActivity. The helper start
 * resets the file-provider roots, sets how many images the fake store holds, opens the scan latch,
 * registers the provider, can grant camera and storage permissions, and launches the activity with
 * a PROJECT extra plus any boolean flags. Tests then click views and read started intents from the
 * activity shadow. They check page labels, grid contents, toasts and whether the activity is
 * finishing. The static fields of MediaImages are shared by the test thread and the provider, so
 * tests that use start get them reset on every launch.
 */
package com.ralneren.g3production.screen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.widget.GridView;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.ralneren.g3production.R;
import com.ralneren.g3production.TestSupport;
import com.ralneren.g3production.models.IntentParcelable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class TakePicturesTest {

    /** The device's media store, the host's part: images with the ids 1..count. */
    public static class MediaImages extends ContentProvider {
        /**
         * Number of images in the store: query yields ids 1 to count. Raising it after launch, as
         * the scan test does, makes a later query see the new image.
         */
        static int count;
        /** A media scan waits for this, as if still running. */
        static CountDownLatch scanning;

        @Override
        public boolean onCreate() {
            // Returning true reports the provider as loaded, so content resolver calls for the
            // authority are routed here.
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            // Columns follow the requested projection, so whatever columns the activity asks for
            // come back in that order.
            MatrixCursor cursor = new MatrixCursor(projection);
            // A null selection becomes empty, meaning every row. Spaces are removed so "_id = 3"
            // and "_id=3" match alike.
            String where = selection == null ? "" : selection.replace(" ", "");
            for (int id = 1; id <= count; id++) {
                // Three selection forms are understood. Empty gives every id, "_id=N" gives that
                // one id, and "_id>N" gives ids above the number after its four leading
                // characters. For example, "_id > 3" with count 4 becomes "_id>3" and yields only
                // id 4. Any other selection yields no rows.
                if (where.isEmpty() || where.equals("_id=" + id)
                        || where.startsWith("_id>") && id > Integer.parseInt(where.substring(4))) {
                    List<Object> row = new ArrayList<>();
                    for (String column : projection) {
                        // The _id column gets the integer id, and every other column gets the path
                        // DCIM/<id>.jpg under external storage.
                        row.add(column.equals("_id") ? (Object) id
                                : Environment.getExternalStorageDirectory() + "/DCIM/" + id + ".jpg");
                    }
                    cursor.addRow(row);
                }
            }
            // Rows always come back in ascending id order, because the sort argument is ignored.
            return cursor;
        }

        @Override
        public Bundle call(String method, String arg, Bundle extras) {
            try {
                // The call blocks until the latch reaches zero. start installs a zero-count latch
                // so calls return at once. The scan test installs a one-count latch to hold the
                // scan open until it counts down.
                scanning.await();
            } catch (InterruptedException e) {
                // call cannot throw a checked exception, so an interruption is rethrown unchecked.
                throw new IllegalStateException(e);
            }
            return null;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // Writes have no effect: insert gives no uri, and delete and update report zero rows.
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    private final Context context = RuntimeEnvironment.getApplication();

    private TakePicturesActivity start(int images, boolean granted, String... extras)
            throws ReflectiveOperationException {
        TestSupport.forgetFileProviderRoots();
        // Static state is set before the provider is registered and the activity is built, because
        // the activity may query during setup.
        MediaImages.count = images;
        MediaImages.scanning = new CountDownLatch(0);
        // Registering under the media store's authority makes the activity's media queries and
        // calls reach MediaImages.
        Robolectric.setupContentProvider(MediaImages.class, MediaStore.AUTHORITY);
        // Without this grant the permissions stay absent and the activity has to request them, as
        // the permission test relies on.
        if (granted) {
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                    Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
        // The PROJECT extra holds an empty IntentParcelable. The select test checks that it is
        // passed on to the upload screen.
        Intent intent = new Intent(context, TakePicturesActivity.class)
                .putExtra("PROJECT", new IntentParcelable());
        // Each flag name becomes a true boolean extra. For example, "TakePicture" makes the
        // activity open the camera during setup.
        for (String extra : extras) {
            intent.putExtra(extra, true);
        }
        // setup runs the activity through creation and resume, so the grid is populated before the
        // helper returns.
        return Robolectric.buildActivity(TakePicturesActivity.class, intent).setup().get();
    }

    private static List<Integer> shownIds(TakePicturesActivity activity) {
        List<Integer> ids = new ArrayList<>();
        // activity.images holds only the current page's items, in display order.
        for (TakePicturesActivity.ImageItem item : activity.images) {
            ids.add(item.id);
        }
        return ids;
    }

    private static String pageLabel(Activity activity) {
        // The label reads "current/total" pages.
        return ((TextView) activity.findViewById(R.id.pageNumberTextView)).getText().toString();
    }

    @Test
    public void gridPagesThirtyImagesNewestFirst() throws Exception {
        // With 35 images and 30 per page there are two pages. Page one holds ids 35 down to 6, and
        // page two holds the remaining 35 - 30 = 5.
        TakePicturesActivity activity = start(35, true);
        assertEquals("1/2", pageLabel(activity));
        List<Integer> page1 = shownIds(activity);
        assertEquals(30, page1.size());
        assertEquals(35, (int) page1.get(0));
        assertEquals(6, (int) page1.get(29));
        // The adapter count matches the page size of 30, not the 35 images in total.
        assertEquals(30, ((GridView) activity.findViewById(R.id.PhoneImageGrid)).getAdapter().getCount());

        activity.findViewById(R.id.nextButton).performClick();
        assertEquals("2/2", pageLabel(activity));
        // The second page lists its five ids in ascending order.
        assertEquals(List.of(1, 2, 3, 4, 5), shownIds(activity));
        // Next on the last page leaves the page unchanged, and previous returns to page one.
        activity.findViewById(R.id.nextButton).performClick();
        assertEquals("2/2", pageLabel(activity));
        activity.findViewById(R.id.previousButton).performClick();
        assertEquals("1/2", pageLabel(activity));
    }

    private static void tapCheckBox(TakePicturesActivity activity, int position) {
        GridView grid = activity.findViewById(R.id.PhoneImageGrid);
        // A fresh cell is built with no view to recycle, then its checkbox is clicked through the
        // ViewHolder tag. The test relies on the click updating selection held by the activity
        // rather than by this throwaway view.
        View cell = activity.imageAdapter.getView(position, null, grid);
        ((TakePicturesActivity.ViewHolder) cell.getTag()).checkbox.performClick();
    }

    @Test
    public void selectButtonNeedsOneToTenImages() throws Exception {
        TakePicturesActivity activity = start(12, true);
        View select = activity.findViewById(R.id.selectBtn);
        select.performClick();
        // With nothing checked, select shows a toast and starts nothing.
        assertEquals("Please select at least one image", ShadowToast.getTextOfLatestToast());

        // Eleven taps check one image more than the limit of ten.
        for (int position = 0; position < 11; position++) {
            tapCheckBox(activity, position);
        }
        select.performClick();
        assertEquals("Upload ten Images only", ShadowToast.getTextOfLatestToast());

        // Tapping a checked cell again unselects it.
        for (int position = 2; position < 11; position++) {
            tapCheckBox(activity, position);
        }
        // With two cells left checked, select starts UploadQueueActivity with an Ids string and
        // the PROJECT extra, then finishes.
        select.performClick();
        Intent upload = shadowOf(activity).getNextStartedActivity();
        assertEquals(UploadQueueActivity.class.getName(), upload.getComponent().getClassName());
        assertEquals("1,2", upload.getStringExtra("Ids"));
        assertTrue(upload.hasExtra("PROJECT"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void takePictureAsksTheCameraToWriteThroughTheFileProvider() throws Exception {
        TakePicturesActivity activity = start(1, true);
        activity.findViewById(R.id.take_picture).performClick();
        // The camera is started for a result, so its intent is read from the for-result queue.
        Intent camera = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        Uri output = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // The output is a content uri under the app's provider authority, not a file uri.
        assertEquals("content", output.getScheme());
        assertEquals("com.ralneren.g3production.provider", output.getAuthority());
    }

    @Test
    public void aScannedPhotoIsPreselectedEvenIfAThumbnailIsViewedMeanwhile() throws Exception {
        TakePicturesActivity activity = start(3, true);
        // A one-count latch holds the media scan open after the camera returns.
        MediaImages.scanning = new CountDownLatch(1);
        activity.findViewById(R.id.take_picture).performClick();
        // The new photo is added to the store before the result arrives, so the released scan
        // finds id 4.
        MediaImages.count = 4;
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivityForResult().intent,
                Activity.RESULT_OK, null);
        // A thumbnail is viewed while the new photo is being scanned.
        GridView grid = activity.findViewById(R.id.PhoneImageGrid);
        ((TakePicturesActivity.ViewHolder) activity.imageAdapter.getView(0, null, grid).getTag())
                .imageview.performClick();
        // Tapping a thumbnail starts an ACTION_VIEW activity for a result while the scan is still
        // pending.
        assertEquals(Intent.ACTION_VIEW, shadowOf(activity).getNextStartedActivityForResult().intent.getAction());
        MediaImages.scanning.countDown();
        // Preselection happens only after the released scan completes, so the test waits on the
        // selection count instead of checking at once.
        TestSupport.waitUntil(() -> activity.mSelectedImages.size() == 1);
        assertEquals(4, activity.mSelectedImages.get(0).id);
        // After the scan, the grid lists all four ids and only the new one is selected.
        assertEquals(List.of(1, 2, 3, 4), shownIds(activity));
    }

    @Test
    public void cancellingTheCameraOpenedAtStartClosesTheScreen() throws Exception {
        // The TakePicture flag opens the camera during setup, with permissions already granted.
        TakePicturesActivity activity = start(1, true, "TakePicture");
        ShadowActivity.IntentForResult camera = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
        // A cancelled camera result on that start-up path finishes the activity.
        shadowOf(activity).receiveResult(camera.intent, Activity.RESULT_CANCELED, null);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void anInterruptedPermissionRequestWaitsAndRefusedPermissionsCloseTheScreen() throws Exception {
        // Permissions are not granted, so setup issues a permission request instead of building
        // the grid.
        TakePicturesActivity activity = start(5, false, "TakePicture");
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        // onResume asked again while onCreate's request was pending, and got an empty answer.
        assertNull(activity.imageAdapter);
        // An unanswered request neither builds the adapter nor finishes the screen.
        assertFalse(activity.isFinishing());

        // Every requested permission is answered as denied, in an array the same length as the
        // request.
        int[] refused = new int[request.requestedPermissions.length];
        java.util.Arrays.fill(refused, PackageManager.PERMISSION_DENIED);
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, refused);
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("You cannot run without Camera and Storage Permissions."));
        // Refusal shows the permissions toast and finishes the activity.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void requestMaterialShowsNineRowsOfFiveCells() throws Exception {
        RequestmaterialActivity activity = Robolectric.buildActivity(RequestmaterialActivity.class)
                .setup().get();
        TableLayout table = activity.findViewById(R.id.tableLayout);
        // The table has nine rows of five cells each.
        assertEquals(9, table.getChildCount());
        for (int i = 0; i < 9; i++) {
            assertEquals(5, ((TableRow) table.getChildAt(i)).getChildCount());
        }
        // Indexes are zero-based, so this reads the fifth cell of the eighth row.
        assertEquals("Max OS X", ((TextView) ((TableRow) table.getChildAt(7)).getChildAt(4)).getText());
        // The calendar button starts MyScheduleActivity.
        activity.findViewById(R.id.calendar).performClick();
        assertEquals(MyScheduleActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
