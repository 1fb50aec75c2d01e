/*
 * Builds a grid of menu buttons from an array of labels: each cell is a simple_list_item_1
 * TextView with a button background, 20sp black centred text and a left icon chosen from its
 * label. Two labels get a fixed red or green background, and Roll Call is disabled when the time
 * clock is off. addMenuLogo maps the label to an index and the index to a drawable, so a label
 * must match a case string exactly to get an icon.
 */
package com.ralneren.g3production.adapters;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ralneren.g3production.R;

public class GridIconAdapter extends BaseAdapter {
	
	private Context cxt;
	/**
	 * When false, the Roll Call cell is drawn disabled.
	 */
	private boolean isTimeClockEnabled;
	
	/**
	 * One label per cell; the constructor replaces this with the caller's array itself, not a
	 * copy.
	 */
	private String[] data = new String[0];
	
	public GridIconAdapter( String[] data, Context cxt,boolean isTimeClockEnabled){
		
		this.data = new String[data.length];
		this.data = data;
		this.cxt = cxt;
		this.isTimeClockEnabled = isTimeClockEnabled;
		
	}

	@Override
	public int getCount() {
		return data.length;
	}

	@Override
	public Object getItem(int position) {
		// No item or id is provided, so click handlers must map the position to data themselves.
		return null;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		
		// Recycled cells skip inflation, but every property below is set again, so a reused cell
		// drops its earlier label, colour and enabled state.
		if(convertView == null){
			LayoutInflater layoutInflater = LayoutInflater.from(this.cxt);
			convertView =     layoutInflater.inflate(android.R.layout.simple_list_item_1, null);
		}
		
		
		
		TextView txtView = (TextView)convertView.findViewById(android.R.id.text1);
		// Set before the colour checks so that unmatched labels keep the button drawable, while
		// the two colour cases replace it.
		txtView.setBackgroundResource(R.drawable.button);
		addMenuLogo(data[position],txtView);
		// 50 px of start padding leaves room for the icon; setPaddingRelative needs API level 17
		// or later.
		txtView.setPaddingRelative(50, 0, 0, 0);
		txtView.setTextSize(TypedValue.COMPLEX_UNIT_SP,20f);
		txtView.setTextColor(Color.BLACK);
		txtView.setText(this.data[position]);
		txtView.setGravity(Gravity.CENTER);
		txtView.setEnabled(true);
		// Labels here are compared ignoring case, but addMenuLogo's switch is case-sensitive, so
		// "roll call" can be disabled yet get no icon.
		if(data[position].equalsIgnoreCase("Arrived at Jobsite")){
			txtView.setBackgroundColor(cxt.getResources().getColor(R.color.arrivedAtJobSiteRed));
		}else if (data[position].equalsIgnoreCase("Working at Jobsite")){
			txtView.setBackgroundColor(cxt.getResources().getColor(R.color.leaveJobSiteGreen));
		}else if (data[position].equalsIgnoreCase("Roll Call") && isTimeClockEnabled == false){
			txtView.setEnabled(false);
		}else {
			txtView.setEnabled(true);
		}
	
		
		
		return convertView;
		
		
	}
	
	
	
	private void addMenuLogo(String option ,TextView textView){
		
		// -1 matches no case below, so an unknown label leaves the view's compound drawables as
		// they were.
		int result=-1;
		try{
			switch(option){
				case "Directions to Customer": result = 0; break;
				case"Working at Jobsite": result=1; break;
				case"Arrived at Jobsite": result = 2; break;
				// The label must contain this exact line break to match.
				case "View Attachments\n(Pictures/Contract)": result=3;break;
				case"Products to Install": result=4; break;
				case"Notes": result=5;break;
				case "Final Customer Questionnaire": result=6; break;
				case "Customer Questionnaire": result=7;break;				
				case "Change Order": result=8; break;
				case "Add Referrals": result=9;break;
				case "Enter Materials Used": result=10; break;
				case"Punchwork": result=11;break;
				case "View Invoice": result=12; break;
				case "Project Finished": result=13;break;
				case"Directions to Shop": result=14; break;
				case"Roll Call": result=15;break;
				case "My Schedule": result=16; break;
				case"Search": result=17;break;
				case "Customer Video": result=18; break;
				case"Videos": result=19;break;
				case "Refresh App": result=20; break;
				case"Log Out": result=21;break;
			}
			
			// Indexes 1 and 2, 6 and 7, and 18 and 19 fall through to share one icon each.
			switch(result){
			// Only the left drawable is set; intrinsic bounds keep the drawable's own size.
			case 0: textView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_direction, 0, 0, 0); break;
			case 1 : 
			case 2 : textView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_work_job,0,0,0); break;
			case 3 : textView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_view_attachment,0,0,0); break;
			case 4 : textView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_install,0,0,0); break;
			case 5 : textView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_notes, 0, 0, 0); break;
			case 6 : 
			case 7 : textView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_questionnaire, 0, 0, 0); break;
			case 8 : textView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_change_order,0,0,0); break;
			case 9 : textView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_add_referral,0,0,0); break;
			case 10: textView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_materials_used,0,0,0); break;
			case 11: textView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_punchwork,0,0,0); break;
			case 12: textView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_payment_invoice,0,0,0); break;
			case 13: textView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_completed_job, 0, 0, 0); break;
			case 14: textView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_shop_location,0,0,0); break;
			case 15: textView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_roll_call,0,0,0); break;
			case 16: textView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_schedule,0,0,0); break;
			case 17: textView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_search,0, 0,0); break;
			case 18: 
			case 19: textView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_videos,0,0,0); break;
			case 20: textView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_refresh_app,0,0,0); break;
			case 21: textView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_logout,0,0,0); break;
			}
		}catch(Exception e){
			
			// A null option makes the string switch throw NullPointerException, which ends here
			// with no icon set.
			e.printStackTrace();
		}
		
	}

}
