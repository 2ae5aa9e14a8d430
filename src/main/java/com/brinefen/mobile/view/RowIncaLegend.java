/*
 * Builds a horizontal color legend for rain or temperature from color-table rows read from the
 * database. setData reloads the rows and computes the usable width from the display size minus
 * this view's margins. It then clears the row and adds one inflated cell per shown entry, each
 * sized as an equal share of that width, followed by a unit cell. The context must be an Activity
 * and the layout params must be RelativeLayout params, because setData casts both.
 */
package com.brinefen.mobile.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Point;
import android.os.Build;
import android.util.AttributeSet;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.brinefen.mobile.db.IncaColorTableEntity;
import com.brinefen.mobile.db.dao.DatabaseProvider;
import com.brinefen.mobile.db.dao.IncaColorTableDao;
import com.brinefen.mobile.util.DeviceUtils;
import com.brinefen.mobile.weather.R;
import com.devspark.robototextview.widget.RobotoTextView;

import java.util.ArrayList;
import java.util.List;

public class RowIncaLegend extends LinearLayout {
	
	/**
	 * Starts empty and is replaced by reloadItems on every setData call.
	 */
	List <IncaColorTableEntity> items;
	Context context;
	LayoutInflater inflater;
	
	public RowIncaLegend(Context context) {
		super(context);
		items = new ArrayList<IncaColorTableEntity>();
		this.context = context;
		initInflater();
	}

	public RowIncaLegend(Context context, AttributeSet attrs) {
		super(context, attrs);
		items = new ArrayList<IncaColorTableEntity>();
		this.context = context;
		initInflater();
	} 
	
	public void initInflater() {
		inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE); 
	}
	
	public void setData (boolean rainInsteadOfTemperature) {
		
		reloadItems(rainInsteadOfTemperature);
		
		int numberOfItems = items.size();
		
		// The left and right margins from these params are subtracted from the display width, so
		// the cells share the width inside those margins.
		RelativeLayout.LayoutParams rootParams = (RelativeLayout.LayoutParams)this.getLayoutParams();
		
		final int screenWidth;
		int screenHeight;
		
		Display display = ((Activity)context).getWindowManager().getDefaultDisplay();

		// From API 13 the size is read through getSize; older levels use the display's width and
		// height getters.
		if (DeviceUtils.getDeviceApiLevel(context) >= 13) {
			Point size = new Point();
			if (Build.VERSION.SDK_INT >= 13) {
				display.getSize(size);
				screenWidth = size.x - rootParams.leftMargin - rootParams.rightMargin;;
			} else {
				screenWidth = display.getWidth() - rootParams.leftMargin - rootParams.rightMargin;;
			}
			screenHeight = size.y;
		} else {
			screenWidth = display.getWidth() - rootParams.leftMargin - rootParams.rightMargin;;
			screenHeight = display.getHeight();
		}
		
		removeAllViews();
		removeAllViewsInLayout();

		int itemCounter = 0;
		
		// For example, 10 temperature entries show indices 0, 1, 3, 5, 7 and 9, which makes six
		// cells. An empty list adds nothing, not even the unit cell.
		for (int i=0; i<numberOfItems; i++) {
			// temperature legend shows only the first, the last and every odd entry
			if (rainInsteadOfTemperature || (i == 0) || i == (numberOfItems -1) || i % 2 != 0) {
				IncaColorTableEntity item = items.get(i);
				LinearLayout itemView;
				itemView = 	(LinearLayout)inflater.inflate(R.layout.custom_li_inca_legend, null);
				RobotoTextView labelView = (RobotoTextView) itemView.findViewById(R.id.label);
				View colorView = itemView.findViewById(R.id.colorContainer);
				
				item.getLabel();
				labelView.setText(item.getLabel() + "");
				// parseColor throws IllegalArgumentException if the stored color string is not in
				// a format it accepts.
				colorView.setBackgroundColor(Color.parseColor(item.getColor()));
				
				addView(itemView, itemCounter++);
				
				// Rain with 10 entries gives 12 columns, so ten cells take 10/12 of the width.
				// Temperature with 10 entries gives 10/2+4 = 9 columns for six cells, which leaves
				// room for the unit cell.
				int cols = numberOfItems + 2;
				if (!rainInsteadOfTemperature) {
					cols = numberOfItems / 2 + 4;
				}
				
				LinearLayout.LayoutParams prams = (LinearLayout.LayoutParams) itemView.getLayoutParams();
				itemView.setLayoutParams(new LinearLayout.LayoutParams (screenWidth / cols, LinearLayout.LayoutParams.WRAP_CONTENT));
				
				// The last entry always passes the filter, so the unit cell is added exactly once
				// whenever the list is not empty.
				if (i == numberOfItems - 1) {
					LinearLayout finalItemView;
					finalItemView = (LinearLayout)createFinalItem(rainInsteadOfTemperature);
					
					addView(finalItemView, itemCounter++);
					
					LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) finalItemView.getLayoutParams();
					finalItemView.setLayoutParams(new LinearLayout.LayoutParams (LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
					
				}
			}
		}
	}
	
	private LinearLayout createFinalItem(boolean rainInsteadOfTemperature) {
		
		LinearLayout finalItemView = (LinearLayout)inflater.inflate(R.layout.custom_li_inca_legend_final, null);
		
		RobotoTextView labelView = (RobotoTextView) finalItemView.findViewById(R.id.labelFinal);
		labelView.setText(rainInsteadOfTemperature ? "mm / 15min" : "°C");
		
		return finalItemView;
	}

	private void reloadItems(boolean rainInsteadOfTemperature) {
		
		List<IncaColorTableEntity> freshItems = IncaColorTableDao.getColors(rainInsteadOfTemperature, DatabaseProvider.getDatabase());
		
		// Clears the previous list object before dropping it, and the list returned by the DAO
		// becomes items.
		items.clear();
		items = freshItems;
	}
}
