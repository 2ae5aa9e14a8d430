/*
 * Shows sunrise, sunset, civil twilight, moonrise and moonset times plus the moon phase for one
 * SunMoon record. initViews inflates the layout and caches the child views in a SunMoonViews
 * holder; setData then formats each time with DateFormatter and finds the phase's name string and
 * image by building resource names from the phase number. Both constructors run initViews, so
 * setData can be called on any instance.
 */
package com.brinefen.mobile.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.brinefen.mobile.db.SunMoon;
import com.brinefen.mobile.helper.DateFormatter;
import com.brinefen.mobile.util.BitmapCache;
import com.brinefen.mobile.weather.R;
import com.devspark.robototextview.widget.RobotoTextView;

public class RowSunMoon extends RelativeLayout {

	SunMoonViews sunMoonViews;
	
	public RowSunMoon(Context context) {
		super(context);
		initViews(context);
	}
	
	public RowSunMoon(Context context, AttributeSet attrs) {
		super(context, attrs);
		initViews(context);
	}
	
	public void initViews(Context context) {
		LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		inflater.inflate(R.layout.custom_sun_moon, this);
		
		// The holder is filled only once, so the lookups are not repeated if initViews runs again.
		if (sunMoonViews == null) {
			sunMoonViews = new SunMoonViews();
			sunMoonViews.sunrise = (RobotoTextView)findViewById(R.id.Sunrise);
			sunMoonViews.sunset = (RobotoTextView)findViewById(R.id.Sunset);
			sunMoonViews.civilTwilightBegin = (RobotoTextView)findViewById(R.id.CivilTwilightBegin);
			sunMoonViews.civilTwilightEnd = (RobotoTextView)findViewById(R.id.CivilTwilightEnd);
			sunMoonViews.moonrise = (RobotoTextView)findViewById(R.id.Moonrise);
			sunMoonViews.moonset = (RobotoTextView)findViewById(R.id.Moonset);
			sunMoonViews.phaseImage = (ImageView)findViewById(R.id.Phase);
			sunMoonViews.phaseName = (RobotoTextView)findViewById(R.id.PhaneNameDe);
		} 
	}
	
	public void setData(SunMoon sunMoon) {
		sunMoonViews.sunrise.setText(DateFormatter.formatTimeOfDay(sunMoon.getSunrise()));
    	sunMoonViews.sunset.setText(DateFormatter.formatTimeOfDay(sunMoon.getSunset()));
    	sunMoonViews.civilTwilightBegin.setText(DateFormatter.formatTimeOfDay(sunMoon.getCivilTwilightBegin()));
    	sunMoonViews.civilTwilightEnd.setText(DateFormatter.formatTimeOfDay(sunMoon.getCivilTwilightEnd()));
    	sunMoonViews.moonrise.setText(DateFormatter.formatTimeOfDay(sunMoon.getMoonrise()));
    	sunMoonViews.moonset.setText(DateFormatter.formatTimeOfDay(sunMoon.getMoonset()));
    	// Passes a string resource id, so TextView resolves the localized phase name from it.
    	sunMoonViews.phaseName.setText(getPhaseNameId(sunMoon.getPhase()));
    	sunMoonViews.phaseImage.setImageBitmap(BitmapCache.getInstance().getBitmap(getContext(), getPhaseDrawableId(sunMoon.getPhase())));
	}
	
	private int getPhaseNameId(Long id) {
		// For phase 3 this looks up the string "moonPhaseName3"; the fully qualified
		// "package:type/name" form needs no separate type or package argument, and getIdentifier
		// returns 0 when no resource matches.
		return getContext().getResources().getIdentifier("com.brinefen.mobile.weather:string/moonPhaseName" + id, null, null);
	}
	
	private int getPhaseDrawableId(Long id) {
		// Same naming scheme for the image, e.g. phase 3 resolves "sun_moon_phase_3" in the
		// drawable resources.
		return getContext().getResources().getIdentifier("com.brinefen.mobile.weather:drawable/sun_moon_phase_" + id, null, null);
	}
	
	/**
	 * Holds the child views found in initViews so setData does no findViewById lookups.
	 */
	private static class SunMoonViews {
		RobotoTextView sunrise;
		RobotoTextView sunset;
		RobotoTextView civilTwilightBegin;
		RobotoTextView civilTwilightEnd;
		RobotoTextView moonrise;
		RobotoTextView moonset;
		RobotoTextView phaseName;
		ImageView phaseImage;
	}
	
	
}
