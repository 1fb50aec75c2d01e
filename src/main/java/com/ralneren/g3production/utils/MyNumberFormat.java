/*
 * A NumberFormat that turns numbers into progress labels: doubles become an "Overall Progress"
 * percentage, longs a "Video" percentage, and negative values append nothing.
 */
package com.ralneren.g3production.utils;

import java.text.FieldPosition;
import java.text.NumberFormat;
import java.text.ParsePosition;

public class MyNumberFormat extends NumberFormat{

		private static final long serialVersionUID = 1L;
		String val;
	
		@SuppressWarnings("deprecation")
		@Override
		public StringBuffer format(double number, StringBuffer toAppendTo,
				FieldPosition pos) {
			
			// A negative value appends nothing. For a fraction, 0.42 gives "Overall Progress:
			// 42%", rounded to the nearest percent.
			if(number>=0)
			{
				toAppendTo.append("Overall Progress: "+Math.round(number*100)+"%");
			}
			else
				toAppendTo.append("");
			return toAppendTo;
	}

		@SuppressWarnings("deprecation")
		@Override
		public StringBuffer format(long number, StringBuffer toAppendTo,
				FieldPosition pos) {
			
			if(number>=0)
			{
				// The long is multiplied by 100 without rounding, so 1 becomes "Video: 100%" and 0
				// becomes "Video: 0%".
				toAppendTo.append("Video: "+(int)(number*100)+"%");
			}
			else
				toAppendTo.append("");
			
			return toAppendTo;
		}

		@Override
		public Number parse(String string, ParsePosition position) {
			// NumberFormat.parse(String) also ends up here, so any parse attempt throws.
			throw new UnsupportedOperationException();
		}
}
