/*
 * Builds a vertical wind legend of twelve fixed levels when the view is constructed. initView
 * obtains the inflater and calls populateWindIcons, which inflates one row per level showing its
 * icon, knots and km/h text. Each icon is looked up by name from the level code, fetched through
 * BitmapCache and rotated 90 degrees into a new bitmap.
 */
package com.brinefen.mobile.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.brinefen.mobile.util.BitmapCache;
import com.brinefen.mobile.weather.R;
import com.devspark.robototextview.widget.RobotoTextView;

import java.util.ArrayList;

public class RowLegend extends LinearLayout {
	
	ArrayList<ImageView> windIcons;
	LayoutInflater inflater;
	
	public RowLegend(Context context) {
		super(context);
		initView(context);
	}

	public RowLegend(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView(context);
	} 
	
	public void initView(Context context)
	{
		inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		
		this.setOrientation(LinearLayout.VERTICAL);
		
		windIcons = new ArrayList<ImageView>();
		
		populateWindIcons();
	}
	
	public void populateWindIcons()
	{
		// Each level holds the drawable suffix, the knots range and the km/h range shown in its
		// row.
		ArrayList<WindLevel> icons = new ArrayList<WindLevel>();
		
		icons.add(new WindLevel("00", "0", "0"));
		icons.add(new WindLevel("01", "1-4", "1-8"));
		icons.add(new WindLevel("05", "5-9", "9-18"));
		icons.add(new WindLevel("10", "10-14", "19-27"));
		icons.add(new WindLevel("15", "15-19", "28-36"));
		icons.add(new WindLevel("20", "20-24", "37-45"));
		icons.add(new WindLevel("25", "25-29", "46-55"));
		icons.add(new WindLevel("30", "30-34", "56-64"));
		icons.add(new WindLevel("35", "35-39", "65-73"));
		icons.add(new WindLevel("40", "40-44", "74-82"));
		icons.add(new WindLevel("45", "45-49", "83-92"));
		icons.add(new WindLevel("50", ">50", ">93"));
		
		for (int i=0; i<icons.size(); i++)
		{
			View windLevel = inflater.inflate(R.layout.custom_li_legend_wind, null);
			
			ImageView windIconView = (ImageView)windLevel.findViewById(R.id.windIcon);
			RobotoTextView knotsText = (RobotoTextView)windLevel.findViewById(R.id.knots);
			RobotoTextView kmhText = (RobotoTextView)windLevel.findViewById(R.id.kmh);
			
			WindLevel level = icons.get(i);
			
			windIconView.setImageBitmap(loadRotatedIcon(level.code, 90));
			knotsText.setText(level.knots + " kn");
			kmhText.setText(level.kmh + " km/h");
			
			addView(windLevel);
		}
	}
	
	
	private Bitmap loadRotatedIcon (String imgId, int degrees) {
		
		int resId = getIconResId(imgId);
		
		Bitmap unrotated = BitmapCache.getInstance().getBitmap(getContext(), resId);
		
		Matrix matrix = new Matrix();
		matrix.postRotate (degrees);

		// The filter flag smooths the rotated pixels; the result is a new bitmap built from the
		// cached source.
		return Bitmap.createBitmap(unrotated, 0, 0, unrotated.getWidth(), unrotated.getHeight(), matrix, true);
	}
	
	private int getIconResId (String imgId) {
		
		// Resolves, for example, code "05" to drawable wind05 in the app package; getIdentifier
		// returns 0 when no such drawable exists.
		int resId = getContext().getResources().getIdentifier("com.brinefen.mobile.weather:drawable/wind" + imgId, null, null);
		return resId;
	}

	
	/**
	 * Holds three display strings per level; the ranges are never parsed.
	 */
	private static class WindLevel
	{
		public WindLevel(String code, String knots, String kmh)
		{
			this.code = code;
			this.knots = knots;
			this.kmh = kmh;
		}
		
		String code;
		String knots;
		String kmh;
	}
}
