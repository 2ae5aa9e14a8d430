/*
 * Shows hourly forecasts as horizontal columns of time, icon, temperature and a second value,
 * drawn over a temperature graph background. The inflated layout supplies the first column;
 * bindHours creates views for later hours, appends them to the same parent rows and keeps every
 * column in four parallel lists so that later binds reuse them. While binding it records each
 * hour's temperature and the running minimum and maximum, then builds a TemperatureGraphDrawable
 * from these as the background of the scroll content. Free users get a placeholder icon, faded
 * text and empty click handlers on the column rows.
 */
package com.brinefen.mobile.view;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.brinefen.mobile.activity.ApplicationBrinefen;
import com.brinefen.mobile.helper.DateFormatter;
import com.brinefen.mobile.db.HourlyForecast;
import com.brinefen.mobile.util.AppLog;
import com.brinefen.mobile.util.BitmapCache;
import com.brinefen.mobile.weather.R;
import com.devspark.robototextview.widget.RobotoTextView;

import java.util.ArrayList;
import java.util.List;

public class RowWeatherHourly extends LinearLayout
{
	LinearLayout contentRoot;
	RobotoTextView timeText;
	RobotoTextView tempText;
	RobotoTextView perceptionText;
	ImageView iconImage;
	
	HorizontalScrollView scrollView;
	LinearLayout scrollChild;
	TemperatureGraphDrawable graphDrawable;
	View timeRow;
	
	// Views shown for each hour
	ArrayList<RobotoTextView> timeTexts;
	ArrayList<RobotoTextView> tempTexts;
	ArrayList<RobotoTextView> perceptionTexts;
	ArrayList<ImageView> icons;
	/**
	 * Temperature per column index, read by the graph drawable; rebuilt on every bindHours.
	 */
	SparseArray<Integer> tempByIndex;
	
	/**
	 * Reset at the first hour of each bind and widened by trackTemperature, so neither is null
	 * after a bind with at least one hour.
	 */
	Integer maxTemp = null;
	Integer minTemp = null;
	
	Context context;
	LayoutInflater inflater;

	public RowWeatherHourly(Context context) {
		super(context);
		this.context = context;
		inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// Inflating with this view as root attaches the layout and returns this view, so
		// contentRoot is the row itself.
		contentRoot = (LinearLayout)inflater.inflate(R.layout.custom_li_weather_hourly, this);
		bindViews();
	}
	
	public RowWeatherHourly(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		contentRoot = (LinearLayout)inflater.inflate(R.layout.custom_li_weather_hourly, this);
		bindViews();
	}
	
	/**
	 * Resets the column lists and looks up the first column's views; timeRow is the time text's
	 * grandparent.
	 */
	public void bindViews() {
		timeTexts = new ArrayList<RobotoTextView>();
		tempTexts = new ArrayList<RobotoTextView>();
		icons = new ArrayList<ImageView>();
		perceptionTexts = new ArrayList<RobotoTextView>();
		
		timeText = (RobotoTextView)findViewById(R.id.time1);
		tempText = (RobotoTextView)findViewById(R.id.temp1);
		iconImage = (ImageView)findViewById(R.id.icon1);
		perceptionText = (RobotoTextView)findViewById(R.id.perception1);
		timeRow = (View)timeText.getParent().getParent();
		scrollView = (HorizontalScrollView)findViewById(com.facebook.stetho.R.id.scrollView);
		scrollChild = (LinearLayout)findViewById(R.id.scrollViewChild);
	}
	
	/**
	 * Returns false and hides the row for a null or empty list; otherwise binds every hour and
	 * returns true. The first column's layout params serve as templates for new columns.
	 */
	public boolean bindHours(List<HourlyForecast> hours) {	
		boolean result = false;
		if(hours == null || hours.size() == 0) {
			contentRoot.setVisibility(GONE);
		}
		else {
			contentRoot.setVisibility(VISIBLE);
			int iconWidth;
			int iconHeight;
			int perceptionWidth;
			int perceptionHeight;
			
			LinearLayout.LayoutParams timeParams = (LinearLayout.LayoutParams)timeText.getLayoutParams();
			LinearLayout.LayoutParams iconParams = (LinearLayout.LayoutParams)iconImage.getLayoutParams();
			LinearLayout.LayoutParams perceptionParams = (LinearLayout.LayoutParams)perceptionText.getLayoutParams();
			LinearLayout.LayoutParams tempParams = (LinearLayout.LayoutParams)tempText.getLayoutParams();
			
			iconWidth = iconParams.width;
			iconHeight = iconParams.height;
			
			perceptionWidth = perceptionParams.width;
			perceptionHeight = perceptionParams.height;
			
			LinearLayout timeParent = (LinearLayout)timeText.getParent();
			LinearLayout iconParent = (LinearLayout)iconImage.getParent();
			LinearLayout perceptionParent = (LinearLayout)perceptionText.getParent();
			LinearLayout tempParent = (LinearLayout)tempText.getParent();
			
			// setOnClickListener makes these parents clickable, so the empty listeners take the
			// taps for free users; new child views are made non-clickable so taps reach the
			// parents.
			if(ApplicationBrinefen.isFreeUser()) {
				OnClickListener nullClickListener = new OnClickListener() {
					
					@Override
					public void onClick(View v) {
						
					}
				};
				timeParent.setOnClickListener(nullClickListener);
				iconParent.setOnClickListener(nullClickListener);
				tempParent.setOnClickListener(nullClickListener);
				perceptionParent.setOnClickListener(nullClickListener);
			}
			
			boolean reuseTextViews = false;
			// Existing columns are reused; new ones are built and appended only for indexes past
			// the existing columns.
			if(icons.size() >= hours.size()) {
				reuseTextViews = true;
			}
			
			tempByIndex = new SparseArray<Integer>();
			
			LinearLayout.LayoutParams iconContainerParams = null;
			int i;
			Context c = getContext();
			// Only indexes below hours.size() are touched; columns left over from a longer earlier
			// bind are neither removed nor cleared.
			for(i=0; i < hours.size(); i++) {
				HourlyForecast hour = hours.get(i);
				reuseTextViews = i < icons.size();
				ImageView icon;
				RobotoTextView time;
				RobotoTextView temp;
				RobotoTextView perception;
				// Column 0 always uses the layout's own views; ids are offset per column, e.g.
				// column 3 gets icon id 1003 and perception id 2003.
				if(i == 0) {
					time = timeText;
					icon = iconImage;
					temp = tempText;
					perception = perceptionText;
					iconImage.setId(i+1000);
					perceptionText.setId(i+2000);
				}
				else if(!reuseTextViews){
					time = new RobotoTextView(c);
					icon = new ImageView(c);
					temp = new RobotoTextView(c);
					perception = new RobotoTextView(c);
					time.setClickable(false);
					icon.setClickable(false);
					temp.setClickable(false);
					perception.setClickable(false);
					icon.setId(i+1000);
					perception.setId(i+2000);
					// New view
					time.setLayoutParams(timeParams);
					time.setTextAppearance(c, R.style.detailTextRegular);
					DateFormatter.applyTypeface(time);
					// Built only for a new column and used by addView later in the same iteration.
					iconContainerParams = new LinearLayout.LayoutParams(iconWidth, iconHeight);
					LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(perceptionWidth, perceptionHeight);
					perception.setTextAppearance(c, R.style.detailTextSmaller);
					DateFormatter.applyTypeface(perception);
					perception.setLayoutParams(params);
					perception.setGravity(Gravity.RIGHT);
					temp.setLayoutParams(tempParams);
					temp.setTextAppearance(c, R.style.detailTextRegular);
					DateFormatter.applyTypeface(temp);
				}
				else {
					time = timeTexts.get(i);
					temp = tempTexts.get(i);
					icon = icons.get(i);
					perception = perceptionTexts.get(i);
				}
								
				String resName;
				Integer resId;
				if(ApplicationBrinefen.isFreeUser()) {
					resId = R.drawable.weather_pro_light;
					// API 10 and below lack View.setAlpha, so a zero-length AlphaAnimation kept by
					// fillAfter fades the views to 0.1; newer APIs set a separate alpha per view.
					if(Build.VERSION.SDK_INT <= 10) {
						AlphaAnimation alpha = new AlphaAnimation(0.1f, 0.1f);
						alpha.setDuration(0); // Make animation instant
						alpha.setFillAfter(true); // Tell it to persist after the animation ends
						// And apply the animation on the View
						time.startAnimation(alpha);
						temp.startAnimation(alpha);
						perception.startAnimation(alpha);
					}
					else {
						time.setAlpha(0.1f);
						temp.setAlpha(0.05f);
						perception.setAlpha(0.0f);
					}
				}
				else {
					resName = "weather_" + hour.getWeatherIcon();
					resId = context.getResources().getIdentifier("com.brinefen.mobile.weather:drawable/" + resName, null, null);
				}
				
				// Only new columns join the lists; column 0 is already in the layout, so on the
				// first bind it joins the lists without being added to a parent.
				if(!reuseTextViews) {
					if(i != 0) {
						timeParent.addView(time);
						iconParent.addView(icon, iconContainerParams);
						tempParent.addView(temp);
						perceptionParent.addView(perception);
					}
					timeTexts.add(time);
					tempTexts.add(temp);
					icons.add(icon);
					perceptionTexts.add(perception);
				}
							
				// Clears values left from the previous bind before the first hour is tracked.
				if(i == 0) {
					tempByIndex = new SparseArray<Integer>();
					maxTemp = null;
					minTemp = null;
				}
				
				time.setText(DateFormatter.formatHour(Long.parseLong("" + hour.getTime())));
				icon.setScaleType(ImageView.ScaleType.FIT_CENTER);
				
				icon.setImageBitmap(BitmapCache.getInstance().getBitmap(c, resId));
				
				temp.setText(hour.getTemperature().toString() + "°");
				trackTemperature(i, hour.getTemperature());

				setTemperatureText(perception, hour.getPrecipitation());
			}
			
			try {
				int backColor = 0xFFCBD0D7;
				if(ApplicationBrinefen.isFreeUser()) backColor = 0x66666666;
				float tempRange = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40, getResources().getDisplayMetrics());
	
				// The width allows one icon width per hour plus one, e.g. 24 hours with 40px icons
				// gives 1000px; the height is 40dp in pixels. minTemp and maxTemp are set because
				// at least one hour was tracked.
				graphDrawable = new TemperatureGraphDrawable(iconImage.getLayoutParams().width * (hours.size() + 1), (int)tempRange, minTemp.intValue(), maxTemp.intValue(), tempByIndex, hours.size() * 3, 70, backColor);
				scrollChild.setBackgroundDrawable(graphDrawable);
			}
			catch(NoSuchMethodError ex) {
				AppLog.debug("Cant draw bg", "Method not available, cant draw " + ex.getMessage());
			}
			result = true;
		}
		return result;
	}
	
	/**
	 * The first value sets both bounds; e.g. values 5, 8 and 3 leave maxTemp at 8 and minTemp at
	 * 3.
	 */
	private void trackTemperature(int index, Integer value) {
		if(maxTemp == null) maxTemp = value;
		else if(value > maxTemp) maxTemp = value;
		if(minTemp == null) minTemp = value;
		else if(value < minTemp) minTemp = value;
		tempByIndex.put(index, value);
	}
	
	/**
	 * INVISIBLE rather than GONE keeps the cell's width, so the columns stay lined up.
	 */
	private void setTemperatureText(RobotoTextView view, Integer temperature) {
		// Values of 30 and above are shown; lower ones hide the view. A reused view is made
		// visible again when its value is shown.
		if(temperature >= 30) {
			view.setText("" + temperature);
			view.setVisibility(View.VISIBLE);
		}
		else view.setVisibility(View.INVISIBLE);
	}
	
	public void recycleImages() {
		AppLog.debug(getClass().toString(), "Recycling all images");
		if(icons.size() > 0) {
			for(int i=0; i < icons.size();i++) {
			}
		}
	}
}
