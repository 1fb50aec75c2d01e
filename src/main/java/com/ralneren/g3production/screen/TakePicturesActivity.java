/*
 * Shows the device's external media-store images as a paged grid of micro thumbnails, lets the
 * user check up to ten and hands their ids to UploadQueueActivity, and launches the camera to add
 * new photos. onCreate wires the header icons and paging buttons, then builds the ImageAdapter
 * either at once, when checkMultiplePermissions returns true, or later in
 * onRequestPermissionsResult once all three permissions are granted. The activity and its adapter
 * share the images list (the current page only) and mSelectedImages (checked items kept across
 * pages), along with currentPage, pageCount and lastId. After a capture returns OK, the photo is
 * scanned into the media store, and only then does updateUI run checkForNewImages on the UI thread
 * to preselect the newest image and reload the page.
 */
package com.ralneren.g3production.screen;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.provider.MediaStore.Images;
import android.provider.MediaStore.Images.Thumbnails;
import android.support.v4.app.ActivityCompat;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.ralneren.g3production.R;
import com.ralneren.g3production.errorLogging.ErrorLogger;
import com.ralneren.g3production.errorLogging.ErrorLoggingImp;
import com.ralneren.g3production.errorLogging.model.ProductionAppError;
import com.ralneren.g3production.models.IntentParcelable;
import com.ralneren.g3production.utils.Constants;
import com.ralneren.g3production.utils.EmployeeImage;
import com.ralneren.g3production.utils.Utilities;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TakePicturesActivity extends BaseActivity implements
		ActivityCompat.OnRequestPermissionsResultCallback {

	/**
	 * Stays null until the permission check passes; it is assigned either in onCreate or in
	 * onRequestPermissionsResult.
	 */
	public GridView imagegrid;
	/**
	 * Built at the same points as imagegrid, so the paging buttons and updateUI depend on the grid
	 * having been created first.
	 */
	public ImageAdapter imageAdapter;
	Context context;
	private MediaScannerConnection mScanner;
	private static final String DIRECTORY = "BizWizProduction";
	/**
	 * Request codes for startActivityForResult; onActivityResult only acts on TAKE_IMAGE.
	 */
	public static final int TAKE_IMAGE = 1;
	private static final int UPLOAD_IMAGES = 2;
	private static final int VIEW_IMAGE = 3;
	IntentParcelable parcelObject;
	ImageView employeeImage;
	ImageView logoImage, cloclImage, calendarImage;
	private Uri imageUri;
	/**
	 * Id of the last thumbnail added by initialize or checkForNewImages; checkForNewImages queries
	 * for ids above it.
	 */
	private long lastId;
	Button previousButton, nextButton;
	/**
	 * Number of 30-image pages, recomputed by each initialize call; the next button stops at this
	 * value.
	 */
	public int pageCount = 0;
	/**
	 * True when the capture started from the "TakePicture" extra, in which case a cancelled
	 * capture finishes the activity.
	 */
	Boolean fromCustomer;
	/**
	 * Page numbers start at 1, which onCreate sets before the first load.
	 */
	public int currentPage = 0;
	int[] checkStates;
	/**
	 * Ends each initialize call holding the largest _id, because the query is sorted by _id.
	 */
	public long everLastId = 0;
	Uri uri_image;
	public ArrayList<ImageItem> images = new ArrayList<ImageItem>();
	/**
	 * Checked items from any page; getView uses this list to restore checkmarks after initialize
	 * rebuilds images.
	 */
	public ArrayList<ImageItem> mSelectedImages = new ArrayList<ImageItem>();
	/**
	 * Collects the positions of cells whose checkbox was cleared.
	 */
	public ArrayList<Integer> checkRemoveValue = new ArrayList<Integer>();
	TextView pageNumberTextView;
	ProgressBar progressBar;

	private final int REQUEST_CODE_ASK_MULTIPLE_PERMISSIONS = 124;

	private SharedPreferences sharedPreferences;
	private ErrorLogger errorLogger;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.take_picture);
		sharedPreferences = getApplicationContext().getSharedPreferences(
				Constants.PREF_NAME, MODE_PRIVATE);
		errorLogger = new ErrorLoggingImp();
		employeeImage = (ImageView) findViewById(R.id.employeeImage);
		pageNumberTextView = (TextView) findViewById(R.id.pageNumberTextView);
		parcelObject = IntentParcelable.getInstance();
		context = TakePicturesActivity.this;
		currentPage = 1;
		mSelectedImages.clear();
		// The passed parcel replaces the singleton instance, and its image reference is stored as
		// the view's tag before EmployeeImage runs.
		if (getIntent().hasExtra("PROJECT")) {
			parcelObject = getIntent().getParcelableExtra("PROJECT");
			employeeImage.setTag(parcelObject.getEmployeeImage());
			EmployeeImage image = new EmployeeImage(employeeImage, this);
			image.execute();
		}

		logoImage = (ImageView) findViewById(R.id.logoImage);
		logoImage.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent i = new Intent(TakePicturesActivity.this,
						HomeActivity.class);
				// CLEAR_TOP together with NEW_TASK returns to an existing HomeActivity instance
				// instead of stacking a new one over this screen.
				i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
						| Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT
						| Intent.FLAG_ACTIVITY_NEW_TASK);
				i.putExtra("PROJECT", parcelObject);
				startActivity(i);
			}
		});

		cloclImage = (ImageView) findViewById(R.id.clock);
		if (parcelObject.getClockStatus() == 1) {
			cloclImage.setImageResource(R.drawable.greenclock);
		} else {
			cloclImage.setImageResource(R.drawable.redclock);
		}
		// The preference defaults to true, so the clock stays visible unless it was explicitly
		// stored as false.
		if (sharedPreferences.getBoolean("IsTimeClockEnabled", true)) {
			cloclImage.setVisibility(View.VISIBLE);
		} else {
			cloclImage.setVisibility(View.GONE);
		}
		cloclImage.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent intent = new Intent(TakePicturesActivity.this,
						TimeClockActivity.class);
				intent.putExtra("PROJECT", parcelObject);
				startActivity(intent);
			}
		});

		calendarImage = (ImageView) findViewById(R.id.calendar);
		calendarImage.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent intent = new Intent(TakePicturesActivity.this,
						MyScheduleActivity.class);
				intent.putExtra("PROJECT", parcelObject);
				startActivity(intent);
			}
		});

		previousButton = (Button) findViewById(R.id.previousButton);
		previousButton.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				try {
					Log.d("Prev button clicked:", "Previous button clicked");
					// Page 1 is the lower bound; initialize reloads images for the page that was
					// just selected.
					if (currentPage > 1) {
						progressBar.setVisibility(View.GONE);
						currentPage--;
						imageAdapter.initialize();
					}
				} catch (Exception e) {
					errorLogger(e);
				}
			}
		});

		nextButton = (Button) findViewById(R.id.nextButton);
		nextButton.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				try {
					Log.d("Next button clicked : ", "Next button clicked");
					// The upper bound is the pageCount from the last initialize call.
					if (currentPage < pageCount) {
						progressBar.setVisibility(View.GONE);
						currentPage++;
						imageAdapter.initialize();
					}

				} catch (Exception e) {
					errorLogger(e);
				}
			}
		});

		progressBar = (ProgressBar) findViewById(R.id.progressBar1);

		// When a permission request is still pending, this block is skipped and
		// onRequestPermissionsResult repeats it after the grants.
		if (checkMultiplePermissions()) {
			if (getIntent().hasExtra("TakePicture")) {
				fromCustomer = true;
				takePicture();
			}

			imageAdapter = new ImageAdapter();
			imageAdapter.initialize();
			imagegrid = (GridView) findViewById(R.id.PhoneImageGrid);
			imagegrid.setAdapter(imageAdapter);
		}

		Button selectBtn = (Button) findViewById(R.id.selectBtn);
		selectBtn.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				try {
					// Builds a comma-separated id list; for example, checked ids 12 and 40 give
					// "12,40," and the trailing comma is removed further down.
					String selectImageIds = "";
					int selectImagesCount = 0;
					int SelectedImagesListSize = mSelectedImages.size();
					for (int i = 0; i < SelectedImagesListSize; i++) {
						if (mSelectedImages.get(i).selection) {
							selectImagesCount++;
							selectImageIds = selectImageIds
									+ mSelectedImages.get(i).id + ",";
						}
					}
					if (selectImagesCount == 0) {
						Toast.makeText(getApplicationContext(),
								"Please select at least one image",
								Toast.LENGTH_LONG).show();
					} else {
						// More than ten checked items are rejected and nothing is sent.
						if (selectImagesCount > 10) {
							Toast.makeText(getApplicationContext(),
									"Upload ten Images only",
									Toast.LENGTH_LONG).show();
						} else {
							// At least one item is checked here, so a trailing comma always exists
							// for lastIndexOf to find.
							final String cleanSelctedIds = selectImageIds
									.substring(0, selectImageIds
											.lastIndexOf(","));
							Intent intent = new Intent(TakePicturesActivity.this,
									UploadQueueActivity.class);
							intent.putExtra("Ids", cleanSelctedIds);
							intent.putExtra("PROJECT", parcelObject);
							startActivityForResult(intent, UPLOAD_IMAGES);
							// The activity finishes right after starting the upload screen, so the
							// upload screen takes its place.
							finish();
						}
					}
				} catch (Exception e) {
					errorLogger(e);
				}
			}
		});

		ImageView btntakepic = (ImageView) this
				.findViewById(R.id.take_picture);
		btntakepic.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				try {
					// A capture started from this button leaves fromCustomer false, so cancelling
					// the camera keeps the grid open.
					fromCustomer = false;
					takePicture();
				} catch (Exception e) {
					errorLogger(e);
				}
			}
		});
	}

	/**
	 * One grid cell: its micro thumbnail, its media-store _id and whether it is checked.
	 */
	class ImageItem {
		Bitmap img;
		int id;
		boolean selection;
	}

	/**
	 * Grid positions are indices into images, and views are recycled through ViewHolder.
	 */
	public class ImageAdapter extends BaseAdapter {
		private LayoutInflater mInflater;
		int Firstids;

		public ImageAdapter() {
			mInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		}

		/**
		 * Queries every external image id in ascending order, derives pageCount, then fills images
		 * with the slice for currentPage and loads each thumbnail synchronously.
		 */
		public void initialize() {
			images.clear();
			Log.d("Array Count = ", "" + images.size());

			String[] projection = { "_id" };
			// managedQuery hands the cursor's lifecycle to the activity, which is why it is never
			// closed here.
			Cursor cursor = managedQuery(Images.Media.EXTERNAL_CONTENT_URI,
					projection, null, null, "_id");

			if (cursor != null) {
				int columnIdx = cursor.getColumnIndex("_id");
				int itemCounts = cursor.getCount();
				// Walking every row leaves everLastId at the largest id.
				for (int i = 0; i < itemCounts; i++) {
					cursor.moveToPosition(i);
					int Id = cursor.getInt(columnIdx);
					everLastId = Id;
				}

				// 30 thumbnails per page
				pageCount = itemCounts / 30;
				// Rounds up; for example, 65 images give 65 / 30 = 2 plus 1 for the remainder of
				// 5, so 3 pages.
				if (itemCounts % 30 > 0) {
					pageCount = pageCount + 1;
				}

				if (itemCounts > 30) {

					// This branch takes a full page, newest first. With 65 images on page 2, i
					// runs from 35 down to 6, which reads rows 34 through 5. Page 1 reads rows 64
					// through 35.
					if (itemCounts - currentPage * 30 >= 1) {
						for (int i = itemCounts - (currentPage - 1) * 30; i > itemCounts
								- currentPage * 30; i--) {

							// i counts from 1, so the row read is i - 1.
							cursor.moveToPosition(i - 1);
							int Id = cursor.getInt(columnIdx);
							Log.d("ID CRNT PAGE", "" + (Id + currentPage));

							ImageItem item = new ImageItem();
							item.id = Id;
							lastId = Id;
							item.img = MediaStore.Images.Thumbnails
									.getThumbnail(getApplicationContext()
											.getContentResolver(), lastId,
											Thumbnails.MICRO_KIND, null);
							images.add(item);
							notifyDataSetChanged();
							pageNumberTextView.setText(currentPage + "/"
									+ pageCount);
							Log.d("LAstId", "" + lastId);
						}
						progressBar.setVisibility(View.GONE);
					} else {
						// Reached on the last partial page; with 65 images on page 3, i runs from
						// 0 to 4, so the five oldest rows are read in ascending order. It is also
						// reached with exactly 60 images on page 2, where 60 - 60 is 0, so rows 0
						// through 29 are read.
						for (int i = 0; i < itemCounts - (currentPage - 1)
								* 30; i++) {
							cursor.moveToPosition(i);
							int Id = cursor.getInt(columnIdx);
							Log.d("ID CRNT PAGE", "" + (Id + currentPage));

							ImageItem item = new ImageItem();
							item.id = Id;
							lastId = Id;
							item.img = MediaStore.Images.Thumbnails
									.getThumbnail(getApplicationContext()
											.getContentResolver(), lastId,
											Thumbnails.MICRO_KIND, null);
							images.add(item);
							notifyDataSetChanged();
							pageNumberTextView.setText(currentPage + "/"
									+ pageCount);
						}
						progressBar.setVisibility(View.GONE);
					}
				} else {
					// With 30 or fewer images, all of them go on one page, oldest first.
					for (int i = 0; i < itemCounts; i++) {
						cursor.moveToPosition(i);
						int Id = cursor.getInt(columnIdx);
						Log.d("ID CRNT PAGE", "" + (Id + currentPage));

						ImageItem item = new ImageItem();
						item.id = Id;
						lastId = Id;
						item.img = MediaStore.Images.Thumbnails.getThumbnail(
								getApplicationContext().getContentResolver(),
								lastId, Thumbnails.MICRO_KIND, null);
						images.add(item);
						notifyDataSetChanged();
						pageNumberTextView.setText(currentPage + "/"
								+ pageCount);
					}
					progressBar.setVisibility(View.GONE);
				}
			}

		}

		/**
		 * Called after a scan completes. The query returns every id above lastId in ascending
		 * order, and the loop keeps only the last one, which is the largest. On page 1, lastId is
		 * that page's lowest id, so older images may also be returned, but only the newest is
		 * kept.
		 */
		public void checkForNewImages() {
			Log.d("Everlast Id", "" + everLastId);
			String[] project = { "_id" };
			Cursor cursor = getContentResolver().query(
					Images.Media.EXTERNAL_CONTENT_URI, project,
					"_id > " + lastId, null, "_id");
			int Id = 0;
			if (cursor != null) {
				int columnIdx = cursor.getColumnIndex("_id");
				int itemCount = cursor.getCount();

				for (int i = 0; i < itemCount; i++) {
					cursor.moveToPosition(i);
					Id = cursor.getInt(columnIdx);
				}
				cursor.close();

				// The newest image, if the query found one, is preselected for upload
				if (itemCount > 0) {
					ImageItem item = new ImageItem();
					item.id = Id;
					lastId = Id;
					item.img = MediaStore.Images.Thumbnails.getThumbnail(
							getApplicationContext().getContentResolver(), lastId,
							Thumbnails.MICRO_KIND, null);
					item.selection = true;
					images.add(item);
					mSelectedImages.add(item);
				}
			}
			notifyDataSetChanged();
			// initialize clears images and rebuilds the current page, so the item appended above
			// stays checked only because it is in mSelectedImages, which getView consults.
			initialize();
		}

		public int getCount() {
			return images.size();
		}

		/**
		 * Returns the position itself rather than the ImageItem; getItemId does the same.
		 */
		public Object getItem(int position) {
			return position;
		}

		public long getItemId(int position) {
			return position;
		}

		public View getView(final int position, View convertView,
				ViewGroup parent) {

			ViewHolder holder;
			// Inflates a new cell only when no recycled view is supplied; otherwise it reuses the
			// cached holder.
			if (convertView == null) {
				holder = new ViewHolder();
				convertView = mInflater.inflate(
						R.layout.galleryitem, parent,
						false);
				holder.imageview = (ImageView) convertView
						.findViewById(R.id.thumbImage);
				holder.checkbox = (CheckBox) convertView
						.findViewById(R.id.itemCheckBox);
				convertView.setTag(holder);
			} else {
				holder = (ViewHolder) convertView.getTag();
			}
			ImageItem item = images.get(position);
			// Both views take the position as their id, so the click handlers can look up the item
			// through v.getId().
			holder.checkbox.setId(position);
			holder.imageview.setId(position);
			holder.checkbox.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					int remove = 0;
					CheckBox cb = (CheckBox) v;
					int id = cb.getId();
					// Toggles the item. Unchecking removes the mSelectedImages entry with the same
					// id, and remove holds the index of the last match found. Checking appends the
					// item.
					if (images.get(id).selection) {
						cb.setChecked(false);
						images.get(id).selection = false;
						checkRemoveValue.add(position);
						for (int i = 0; i < mSelectedImages.size(); i++) {
							if (mSelectedImages.get(i).id == images.get(id).id) {
								remove = i;
							}
						}
						mSelectedImages.remove(remove);
					} else {
						cb.setChecked(true);
						images.get(id).selection = true;
						mSelectedImages.add(images.get(id));
					}
				}
			});

			holder.imageview.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					int id = v.getId();
					// Looks up the file path for the item's _id, then opens it with ACTION_VIEW
					// through the Uri that Utilities.getUri builds.
					ImageItem item = images.get(id);
					Intent intent = new Intent();
					intent.setAction(android.content.Intent.ACTION_VIEW);
					String[] projection = { MediaStore.Images.Media.DATA };

					Cursor cursor = getContentResolver()
							.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
									projection, "_id = " + item.id, null,
									MediaStore.Images.Media._ID);
					if (cursor != null && cursor.getCount() > 0) {
						cursor.moveToPosition(0);
						int columnIndex = cursor
								.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
						String filePath = cursor.getString(columnIndex);
						File file = new File(filePath);
						intent.setDataAndType(
								Utilities.getUri(context, file), "image/*");
						startActivityForResult(intent, VIEW_IMAGE);
					}
					if (cursor != null) {
						cursor.close();
					}
				}
			});

			holder.imageview.setImageBitmap(item.img);
			Log.i("selected size", "" + mSelectedImages.size());
			// Marks every item whose id is in mSelectedImages, then sets this cell's box from
			// item.selection, so recycled cells don't carry over stale checks.
			if (mSelectedImages.size() != 0) {
				for (int j = 0; j < mSelectedImages.size(); j++) {
					for (int k = 0; k < images.size(); k++) {
						if (images.get(k).id == mSelectedImages.get(j).id) {
							images.get(k).selection = true;
						} else {
							Log.d("TAG", "No Ids Found");
						}
					}
					holder.checkbox.setChecked(item.selection);
				}
			}
			return convertView;
		}
	}

	class ViewHolder {
		ImageView imageview;
		CheckBox checkbox;
	};

	/**
	 * Names the file "IMG_" plus a yyyyMMdd_HHmmss timestamp and puts it in the DIRECTORY folder
	 * under external storage; the camera app writes the photo to imageUri.
	 */
	public void takePicture() {

		String imageFileName = "IMG_"
				+ new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date())
				+ ".jpg";
		File fileDir = new File(Environment.getExternalStorageDirectory()
				+ "/" + DIRECTORY + "/");
		if (!fileDir.exists()) {
			// mkdirs also creates any missing parent directories.
			fileDir.mkdirs();
		}
		File imageFile = new File(fileDir, imageFileName);
		imageUri = Utilities.getUri(context, imageFile);
		Intent i = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
		i.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
		startActivityForResult(i, TAKE_IMAGE);

	}

	@Override
	protected void onResume() {
		// Checks permissions again on every resume, which may issue a second request while one is
		// pending, and refreshes the clock icon from parcelObject.
		checkMultiplePermissions();
		super.onResume();
		if (parcelObject.getClockStatus() == 1) {
			cloclImage.setImageResource(R.drawable.greenclock);
		} else {
			cloclImage.setImageResource(R.drawable.redclock);
		}
	}

	/**
	 * Returns true below API 23 or when all three permissions are held; otherwise it requests the
	 * missing ones and returns false.
	 */
	private boolean checkMultiplePermissions() {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
			List<String> permissionsNeeded = new ArrayList<String>();

			final List<String> permissionsList = new ArrayList<String>();
			if (!addPermission(permissionsList,
					Manifest.permission.WRITE_EXTERNAL_STORAGE))
				permissionsNeeded.add("Write storage State");
			if (!addPermission(permissionsList,
					Manifest.permission.READ_EXTERNAL_STORAGE))
				permissionsNeeded.add("Read storage State");
			if (!addPermission(permissionsList, Manifest.permission.CAMERA))
				permissionsNeeded.add("Record Audio");
			// The decision to request depends only on permissionsList; the labels in
			// permissionsNeeded are only collected.
			if (permissionsList.size() > 0) {
				requestPermissions(
						permissionsList.toArray(new String[permissionsList
								.size()]),
						REQUEST_CODE_ASK_MULTIPLE_PERMISSIONS);
				return false;
			}
			return true;
		}
		return true;
	}

	/**
	 * Adds the permission to the list when it is not granted, and returns false only when it is
	 * not granted and no rationale should be shown.
	 */
	private boolean addPermission(List<String> permissionsList,
			String permission) {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
			if (checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
				permissionsList.add(permission);
				// Check for Rationale Option
				if (!shouldShowRequestPermissionRationale(permission))
					return false;
			}
		}
		return true;
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {

		if (requestCode == TAKE_IMAGE) {
			try {
				if (resultCode == RESULT_OK) {

					// This only runs a query; see deleteLastCapturedImage.
					deleteLastCapturedImage();
					// The new photo is scanned into the media store before the grid reloads. Until
					// then the photo has no _id for checkForNewImages to find. Its path, recorded by
					// takePicture, is read once, as viewing a thumbnail meanwhile records another.
					final String photoPath = Constants.FileProvider_path;
					mScanner = new MediaScannerConnection(
							TakePicturesActivity.this,
							new MediaScannerConnection.MediaScannerConnectionClient() {
								public void onMediaScannerConnected() {
									// Scans only while the connection is live.
									if (mScanner.isConnected()) {
										mScanner.scanFile(
												photoPath,
												null);
									}
								}

								public void onScanCompleted(String path, Uri uri) {
									// Only the scan of this photo disconnects and refreshes the
									// grid. The scanner callback is not guaranteed to run on the
									// UI thread, so updateUI is posted there because it touches
									// the adapter and views.
									if (path
											.equals(photoPath)) {
										mScanner.disconnect();
										runOnUiThread(new Runnable() {

											@Override
											public void run() {
												updateUI();
											}
										});
									}
								}
							});
					mScanner.connect();

				} else if (resultCode == RESULT_CANCELED) {
					// A capture that started from the "TakePicture" extra and was cancelled closes
					// the screen.
					if (fromCustomer) {
						finish();
					}
				}
			} catch (Exception e) {
				errorLogger(e);
			}
		}
	}

	/**
	 * Delegates to the adapter, which must already exist; it is called only after a completed
	 * scan.
	 */
	public void updateUI() {
		imageAdapter.checkForNewImages();
	}

	/**
	 * Queries every external image, moves to the last row and closes the cursor; no row is
	 * changed.
	 */
	public void deleteLastCapturedImage() {
		final String[] PROJECTION = new String[] { Images.Media.SIZE,
				Images.Media.DISPLAY_NAME, Images.Media.DATA,
				Images.Media._ID, };

		final Uri imageURI = Images.Media.EXTERNAL_CONTENT_URI;
		if (imageURI != null) {
			Cursor cur = getContentResolver().query(imageURI, PROJECTION,
					null, null, null);
			if (cur != null) {
				cur.moveToLast();
				cur.close();
			}
		}
	}

	@Override
	public void onRequestPermissionsResult(int requestCode,
			String permissions[], int[] grantResults) {
		switch (requestCode) {
		case REQUEST_CODE_ASK_MULTIPLE_PERMISSIONS: {
			// Empty results answer a request made while another was pending (onResume's); the
			// pending request's own answer follows.
			if (grantResults.length == 0) {
				break;
			}
			// Defaults are granted, so any permission left out of this request because it was
			// already held counts as granted. For example, if only CAMERA is requested and denied,
			// CAMERA maps to denied and the denial branch runs.
			Map<String, Integer> perms = new HashMap<String, Integer>();
			// Initial
			perms.put(Manifest.permission.WRITE_EXTERNAL_STORAGE, PackageManager.PERMISSION_GRANTED);
			perms.put(Manifest.permission.CAMERA, PackageManager.PERMISSION_GRANTED);
			perms.put(Manifest.permission.READ_EXTERNAL_STORAGE, PackageManager.PERMISSION_GRANTED);

			// Fill with results
			for (int i = 0; i < permissions.length; i++)
				perms.put(permissions[i], grantResults[i]);

			// Check for STORAGE and CAMERA
			if (perms.get(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
					&& perms.get(Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED
					&& perms.get(Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
				// All Permissions Granted
				if (getIntent().hasExtra("TakePicture")) {
					fromCustomer = true;
					takePicture();
				}

				// Repeats onCreate's grid setup, which was skipped while the permissions were
				// missing.
				imageAdapter = new ImageAdapter();
				imageAdapter.initialize();
				imagegrid = (GridView) findViewById(R.id.PhoneImageGrid);
				imagegrid.setAdapter(imageAdapter);
			} else {
				// Permission Denied
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
					// Missing any one of the three permissions ends the activity.
					Toast.makeText(
							getApplicationContext(),
							"You cannot run without Camera and Storage Permissions.\nRelaunch or allow permissions in Applications Settings",
							Toast.LENGTH_LONG).show();
					finish();
				}

			}
		}
			break;
		default:
			super.onRequestPermissionsResult(requestCode, permissions,
					grantResults);
		}
	}

	/**
	 * Wraps the exception with the dealer, employee and project ids from parcelObject and the
	 * stored employee email (empty string if absent), then prints it.
	 */
	private void errorLogger(Exception e) {
		errorLogger.log(new ProductionAppError(e,
				parcelObject.getDealerId(), parcelObject.getEmployeeId(),
				parcelObject.getProjectId(), sharedPreferences.getString(
						Constants.EMPLOYEE_EMAIL, "")));
		System.out.println(e);
	}

}
