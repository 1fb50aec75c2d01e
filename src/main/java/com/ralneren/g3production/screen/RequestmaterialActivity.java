/*
 * Builds a table screen whose rows come from the fixed values array, with the same header icons as
 * the other project screens. The project parcel from the intent, or the shared instance when there
 * is none, is passed on by the logo, clock and calendar icons. The clock colour is set from the
 * parcel's clock status in onCreate and again in onResume.
 */
package com.ralneren.g3production.screen;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.ralneren.g3production.R;
import com.ralneren.g3production.models.IntentParcelable;
import com.ralneren.g3production.utils.Constants;
import com.ralneren.g3production.utils.EmployeeImage;

public class RequestmaterialActivity extends BaseActivity {
	TableLayout tableLayout;
	TableRow.LayoutParams param;

	
	ImageView employeeImage,cloclImage, logoImage,calendarImage;
	/**
	 * Its nine entries become the table's nine rows.
	 */
	String[] values = {"Android", "iPhone", "WindowsMobile", "Blackberry", "WebOS", "Ubuntu", "Windows7", "Max OS X", "Linux"};
	IntentParcelable parcelObject;
	Context context;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.requestmaterialscreen);
		
		tableLayout = (TableLayout)findViewById(R.id.tableLayout);

		employeeImage= (ImageView)findViewById(R.id.employeeImage);
		parcelObject = IntentParcelable.getInstance();
		// Without a PROJECT extra the shared instance stays in use and the image view gets no tag.
		if(getIntent().hasExtra("PROJECT"))
		{
			parcelObject = ((IntentParcelable) getIntent().getExtras().getParcelable("PROJECT"));
			employeeImage.setTag(parcelObject.getEmployeeImage());		
		}
		// Unlike the videos screen, the employee image task runs whether or not the intent carried
		// a parcel.
		EmployeeImage employeeImageObject = new EmployeeImage(employeeImage, this);
		employeeImageObject.execute();
		
		logoImage = (ImageView)findViewById(R.id.logoImage);
		logoImage.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View view) {
				Intent intent = new Intent(RequestmaterialActivity.this,HomeActivity.class);
				intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_CLEAR_TOP|Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT);
				intent.putExtra("PROJECT", parcelObject);
				startActivity(intent);
			}
		});
		
		cloclImage = (ImageView)findViewById(R.id.clock);
		// A clock status of 1 shows the green clock and any other value shows the red one.
		if(parcelObject.getClockStatus() == 1)
		  {   
       		cloclImage.setImageResource(R.drawable.greenclock);
       	  }
		  else
		  {
       		cloclImage.setImageResource(R.drawable.redclock);
       	  }
		SharedPreferences sharedPreferences = getApplicationContext().getSharedPreferences(Constants.PREF_NAME, MODE_PRIVATE);
		// A missing key counts as enabled, so the clock icon shows by default.
		if (sharedPreferences.getBoolean("IsTimeClockEnabled", true)) {
			cloclImage.setVisibility(View.VISIBLE);
		} else {
			cloclImage.setVisibility(View.GONE);
		}
		
        cloclImage.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View view) {
				Intent clockInIntent = new Intent(RequestmaterialActivity.this,TimeClockActivity.class);
				clockInIntent.putExtra("PROJECT", parcelObject);
				startActivity(clockInIntent);
			}
		});
        
        calendarImage =(ImageView)findViewById(R.id.calendar);
		calendarImage.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent myScheduleIntent = new Intent(RequestmaterialActivity.this,MyScheduleActivity.class);
				myScheduleIntent.putExtra("PROJECT",parcelObject);
				startActivity(myScheduleIntent);
			}
		});
		// One LayoutParams object is shared by every cell, giving each a margin of 10 on the left
		// and right and 5 on the top and bottom.
		param = new TableRow.LayoutParams(TableRow.LayoutParams.WRAP_CONTENT, TableRow.LayoutParams.WRAP_CONTENT);
		param.setMargins(10, 5, 10, 5);
		

		// each row shows the same value in five columns
		for(int i = 0; i < values.length; i++) {
			TableRow tableRow = new TableRow(this);
			// Each row is attached to the table before its cells are added, so nine rows of five
			// cells give 45 text views in all.
			tableLayout.addView(tableRow);

			TextView contactView = new TextView(this);
			contactView.setLayoutParams(param);
			contactView.setTextColor(Color.BLACK);
			contactView.setText(values[i]);
			tableRow.addView(contactView);

			TextView qtyView = new TextView(this);
			qtyView.setLayoutParams(param);
			qtyView.setTextColor(Color.BLACK);
			qtyView.setText(values[i]);
			tableRow.addView(qtyView);

			TextView amountView = new TextView(this);
			amountView.setLayoutParams(param);
			amountView.setTextColor(Color.BLACK);
			amountView.setText(values[i]);
			tableRow.addView(amountView);

			TextView poButton = new TextView(this);
			poButton.setLayoutParams(param);
			poButton.setTextColor(Color.BLACK);
			poButton.setText(values[i]);
			tableRow.addView(poButton);
			
			TextView poButton1 = new TextView(this);
			poButton1.setLayoutParams(param);
			poButton1.setTextColor(Color.BLACK);
			poButton1.setText(values[i]);
			tableRow.addView(poButton1);
			
		}
	}
	

    @Override
    protected void onResume() {
    	super.onResume();
    	// Re-applies the clock colour from the parcel each time the screen comes back from another
    	// activity.
    	if(parcelObject.getClockStatus() == 1)
		  {   
       		cloclImage.setImageResource(R.drawable.greenclock);
       	  }
		  else
		  {
       		cloclImage.setImageResource(R.drawable.redclock);
       	  }
    }
}
