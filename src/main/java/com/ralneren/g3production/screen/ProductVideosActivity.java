/*
 * Lists the locally stored videos of type Product in a horizontal strip, narrows the list as
 * search text changes, and plays a tapped video in VideoViewActivity. The project parcel from the
 * intent is shared by every header icon, which pass it on to the home, time clock and schedule
 * screens. It also supplies the dealer, employee and project ids for the error log. The clock
 * icon's colour is set from the parcel in onCreate and again on each resume.
 */
package com.ralneren.g3production.screen;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.SearchView;
import android.widget.VideoView;

import com.ralneren.g3production.R;
import com.ralneren.g3production.adapters.VideosAdapter;
import com.ralneren.g3production.errorLogging.ErrorLogger;
import com.ralneren.g3production.errorLogging.ErrorLoggingImp;
import com.ralneren.g3production.errorLogging.model.ProductionAppError;
import com.ralneren.g3production.models.IntentParcelable;
import com.ralneren.g3production.models.Videos;
import com.ralneren.g3production.utils.Constants;
import com.ralneren.g3production.utils.DBAdapter;
import com.ralneren.g3production.utils.EmployeeImage;
import com.ralneren.g3production.utils.HorizontalListView;
import com.ralneren.g3production.xmlhandlers.VideosHandler;

/*
 *@class shows the product videos stored in the local db
 *@normal lists, filters and plays the stored videos
 */
public class ProductVideosActivity extends BaseActivity {

	ImageView employeeImage, cloclImage, logoImage, calendarImage;
	SearchView search;
	HorizontalListView imageHorizontalView;
	VideosAdapter adapter;
	Dialog dialog;
	VideosHandler videoHandler;
	/**
	 * This default is replaced in onCreate, either by the shared instance or by the intent's
	 * parcel.
	 */
	IntentParcelable parcelObject = new IntentParcelable();
	Context context;
	VideoView player;
	private ErrorLogger errorLogger;
	private SharedPreferences sharedPreferences;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.product_videos);
		context = this;
		// These preferences give the time clock flag here and the employee email used when logging
		// errors.
		sharedPreferences = getApplicationContext().getSharedPreferences(Constants.PREF_NAME,
				MODE_PRIVATE);
		errorLogger = new ErrorLoggingImp();

		search = (SearchView) findViewById(R.id.search_videos);
		employeeImage = (ImageView) findViewById(R.id.employeeImage);
		imageHorizontalView = (HorizontalListView) findViewById(R.id.imageHorizontalView);
		// The shared instance is the fallback, and the employee image is only loaded when the
		// intent carries a PROJECT parcel.
		parcelObject = IntentParcelable.getInstance();
		if (getIntent().hasExtra("PROJECT")) {
			parcelObject = getIntent().getParcelableExtra("PROJECT");
			employeeImage.setTag(parcelObject.getEmployeeImage());
			EmployeeImage employeeImageObject = new EmployeeImage(employeeImage, this);
			employeeImageObject.execute();
		}
		// Videos are read once and the database is closed before the adapter is attached, so the
		// list does not change while the screen stays open.
		DBAdapter dbHelper = new DBAdapter(context);
		dbHelper.open();
		adapter = new VideosAdapter(context, dbHelper.getVideos("Product"));
		dbHelper.close();
		imageHorizontalView.setAdapter(adapter);
        logoImage = (ImageView) findViewById(R.id.logoImage);
		logoImage.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				Intent intent = new Intent(ProductVideosActivity.this, HomeActivity.class);
				// CLEAR_TOP returns to an existing HomeActivity and drops any screens stacked
				// above it.
				intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP
						| Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT);
				intent.putExtra("PROJECT", parcelObject);
				startActivity(intent);
			}
		});

		cloclImage = (ImageView) findViewById(R.id.clock);
		// A clock status of 1 shows the green clock and any other value shows the red one.
		if (parcelObject.getClockStatus() == 1) {
			cloclImage.setImageResource(R.drawable.greenclock);
		} else {
			cloclImage.setImageResource(R.drawable.redclock);
		}

		// When the key has never been stored, the default true keeps the clock icon visible.
		if (sharedPreferences.getBoolean("IsTimeClockEnabled", true)) {
			cloclImage.setVisibility(View.VISIBLE);
		} else {
			cloclImage.setVisibility(View.GONE);
		}

		cloclImage.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View view) {
				Intent clockInIntent = new Intent(ProductVideosActivity.this,
						TimeClockActivity.class);
				clockInIntent.putExtra("PROJECT", parcelObject);
				startActivity(clockInIntent);
			}
		});

		calendarImage = (ImageView) findViewById(R.id.calendar);
		calendarImage.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent myScheduleIntent = new Intent(ProductVideosActivity.this,
						MyScheduleActivity.class);
				myScheduleIntent.putExtra("PROJECT", parcelObject);
				startActivity(myScheduleIntent);
			}
		});

		/*
		 * Searching videos from the list
		 */

		search.setOnQueryTextListener(new SearchView.OnQueryTextListener() {

			@Override
			public boolean onQueryTextSubmit(String query) {
				// Submitting and typing both run the adapter's filter, so results follow each
				// keystroke; returning false leaves the SearchView's own default handling in
				// place.
				adapter.getFilter().filter(query);
				return false;
			}

			@Override
			public boolean onQueryTextChange(String newText) {
				adapter.getFilter().filter(newText);
				return false;
			}
		});
		/*
		 * show the video view when the user clicks on the image
		 */

		imageHorizontalView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				try {
					// The new Videos is only a placeholder: the real item comes from the tag on
					// the tapped row's image view.
					Videos videoPath = new Videos();
					View select = view.findViewById(R.id.image);
					videoPath = (Videos) select.getTag();
					Intent intent = new Intent(ProductVideosActivity.this, VideoViewActivity.class);
					// file_name holds the path DBAdapter.getVideos built; VideoViewActivity plays it as is.
					intent.putExtra("VideoPath", videoPath.file_name);
					startActivity(intent);
				} catch (Exception e) {
					errorLogger(e);
				}
			}
		});

	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
		Log.d("On Back Pressed", "Key Pressed");
		((Activity) context).finish();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			((Activity) context).finish();
			Log.d("Back Key Pressed", "Key Pressed");
			// Back is handled only by finishing here; other keys get the default handling.
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	protected void onResume() {
		super.onResume();
		// The clock icon is refreshed here so it shows the parcel's status each time the screen
		// comes back from another activity.
		if (parcelObject.getClockStatus() == 1) {
			cloclImage.setImageResource(R.drawable.greenclock);
		} else {
			cloclImage.setImageResource(R.drawable.redclock);
		}
	}

	private void errorLogger(Exception e) {
		// Each error is tagged with the parcel's dealer, employee and project ids and the stored
		// employee email, or an empty string when none is stored.
		errorLogger.log(new ProductionAppError(e, this.parcelObject.getDealerId(),
				this.parcelObject.getEmployeeId(), this.parcelObject.getProjectId(),
				this.sharedPreferences.getString(Constants.EMPLOYEE_EMAIL, "")));
		System.out.println(e);
	}
}
