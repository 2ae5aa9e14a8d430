/*
 * Inflates the open/closed indicator layout into itself and keeps package-visible references to
 * its open, closed and divider children. Both constructors do the same inflation and lookups.
 */
package com.brinefen.mobile.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.brinefen.mobile.weather.R;

public class IndicatorOpenClosed extends RelativeLayout {

	LinearLayout openView;
	LinearLayout closedView;
	/**
	 * Assigned through a LinearLayout cast, so the divider element in the layout must be a
	 * LinearLayout.
	 */
	View dividerView;

	public IndicatorOpenClosed(Context context) {
		super(context);
		String infService = Context.LAYOUT_INFLATER_SERVICE;
		LayoutInflater li = (LayoutInflater) context.getSystemService(infService);
		View view = li.inflate(R.layout.custom_include_indicator_red_green, this);
		
		openView = (LinearLayout)view.findViewById(R.id.open);
		closedView = (LinearLayout) view.findViewById(R.id.closed);
		dividerView= (LinearLayout) view.findViewById(R.id.divider);
	}

	public IndicatorOpenClosed(Context context, AttributeSet attrs) {
		super(context, attrs);
		String infService = Context.LAYOUT_INFLATER_SERVICE;
		LayoutInflater li = (LayoutInflater) context.getSystemService(infService);
		View view = li.inflate(R.layout.custom_include_indicator_red_green, this);

		// inflate with a non-null root returns that root, so a lookup through this finds the same
		// children as a lookup through view.
		openView = (LinearLayout)findViewById(R.id.open);
		closedView = (LinearLayout) findViewById(R.id.closed);
		dividerView = (LinearLayout) view.findViewById(R.id.divider);
	}
}
