/*
 * Shows one or more daily forecast rows stacked vertically, optionally under a header, plus an
 * expandable detail panel added after the rows. bindDays clears the layout, then for each forecast
 * either reuses a row or inflates a new one, caching its child views in a holder kept at the same
 * index in rowHolders. Texts, colours and icons are computed on a background AsyncTask and applied
 * to the holder on the main thread, while km/h wind values are filled in right away on the calling
 * thread. The Region loaded during the first bind is kept in weatherData and later passed to the
 * detail panel by showDetail, which reads the forecast id that bindDays tagged onto a row.
 */
package com.brinefen.mobile.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Matrix;
import android.os.AsyncTask;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.brinefen.mobile.activity.ApplicationBrinefen;
import com.brinefen.mobile.helper.DateFormatter;
import com.brinefen.mobile.db.DailyForecast2;
import com.brinefen.mobile.db.DayDetailSummary;
import com.brinefen.mobile.db.Region;
import com.brinefen.mobile.db.WeatherDetail;
import com.brinefen.mobile.db.dao.DatabaseProvider;
import com.brinefen.mobile.db.dao.FavouriteDao;
import com.brinefen.mobile.util.BitmapCache;
import com.brinefen.mobile.util.DeviceUtils;
import com.brinefen.mobile.weather.R;
import com.devspark.robototextview.widget.RobotoTextView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class RowWeatherDaily extends LinearLayout
{
	Context context;
	LayoutInflater inflater;
	/**
	 * Holders for rows built so far, indexed like the forecast list; bindDays grows this list but
	 * never shrinks it, so rows are reused across binds.
	 */
	ArrayList<DayViewHolder> rowHolders;
	String dayName;
	String tempMaxText;
	String tempMinText;
	String snowLineText;
	Double precipAmount;
	String precipText;
	String sunText;
	String rainPossibilityText;
	int position;
	int sunAlpha;
	int sunColor;
	int rainColor;
	int windAlpha;
	int windColor;
	DayDetailView detailView;
	/**
	 * Loaded once, on a background thread, using the timestamp of the first bind that finds it
	 * null; later binds with another timestamp keep the same Region.
	 */
	Region weatherData;
	Integer selectedId;
	String referenceId = "";
	/**
	 * True while detailView is attached; showDetail and hideDetail keep it in step with the
	 * layout.
	 */
	boolean detailShown = false;
	LinearLayout container;
	Bitmap windDirectionBitmap = null;
	Bitmap weatherIconBitmap = null;
	boolean showHeader = false;
	/**
	 * Set in init from the wind type preference; it decides which wind views each new row holder
	 * looks up.
	 */
	boolean windInKmh = true;
	/**
	 * Re-read on every bindDays, but a reused holder keeps the snowLineText lookup made when it
	 * was created.
	 */
	boolean showSnowLine = false;
	Integer snowLimit;
	Long timestamp;

	public RowWeatherDaily(Context context) {
		super(context);
		this.context = context;
		inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		setOrientation(LinearLayout.VERTICAL);
		init();
	}

	public RowWeatherDaily(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		setOrientation(LinearLayout.VERTICAL);
		init();
	}
	
	/**
	 * Called by both constructors; a wind type preference of "2" selects the rotated direction
	 * icon instead of the km/h speed and direction texts.
	 */
	public void init() {
		container = this;
		rowHolders = new ArrayList<RowWeatherDaily.DayViewHolder>();
		String windType = ApplicationBrinefen.getInstance().getPreferenceString("pref_key_windtype");
		windInKmh = true;
		if(windType.equals("2")) windInKmh = false;
	}
	
	/**
	 * Binds exactly one day; showHeader, position and snowLimit must be set before bindDays,
	 * because bindDays and its background task read them.
	 */
	public void showDay(DailyForecast2 day, String referenceId, boolean showHeader, int position, long timestamp, Integer snowLimit) {
		ArrayList<DailyForecast2> list = new ArrayList<DailyForecast2>();
		list.add(day);
		this.showHeader = showHeader;
		this.position = position;
		this.snowLimit = snowLimit;
		bindDays(list, null, referenceId, timestamp);
	}

	/**
	 * Rebuilds the layout from scratch: removeAllViews drops the header, rows, dividers and any
	 * attached detail panel, then the header and rows are added again in order.
	 */
	public void bindDays(List<DailyForecast2> days, List<WeatherDetail> details, String referenceId, long timestamp) {
		showSnowLine = ApplicationBrinefen.getInstance().getPreferenceBoolean("pref_key_show_snowline", false);
		this.referenceId = referenceId;
		this.timestamp = timestamp;
		removeAllViews();
		if(showHeader) addWindHeader(windInKmh);

		for(int i=0; i < days.size(); i++) {
			final DailyForecast2 forecast = days.get(i);
			final DayViewHolder dayHolder;

			// Only indexes past the holders built so far inflate a new row; e.g. binding 3 days
			// after an earlier bind of 2 inflates just the third.
			if (i >= rowHolders.size()) {
				dayHolder = new DayViewHolder();
				View rowView = inflater.inflate(R.layout.custom_li_resort_weather_daily, null);
				dayHolder.rootView = rowView;
				dayHolder.dayText = (RobotoTextView) rowView.findViewById(R.id.day);
				dayHolder.weatherIcon = (ImageView) rowView.findViewById(R.id.iconWeather);
				dayHolder.windIcon = (ImageView) rowView.findViewById(R.id.iconWind);
				dayHolder.tempMaxText = (RobotoTextView) rowView.findViewById(R.id.tmpMax);
				dayHolder.tempMinText = (RobotoTextView) rowView.findViewById(R.id.tmpMin);
				dayHolder.rainText = (RobotoTextView) rowView.findViewById(R.id.rain);
				dayHolder.rainRow = (RelativeLayout) dayHolder.rainText.getParent();
				dayHolder.rainPossibilityText = (RobotoTextView) rowView.findViewById(R.id.rainPossibility);
				dayHolder.sunText = (RobotoTextView) rowView.findViewById(R.id.sun);
				dayHolder.sunRow = (RelativeLayout) dayHolder.sunText.getParent();
				dayHolder.snowValueText = (RobotoTextView)rowView.findViewById(R.id.snowValue);
				// The snow line view is looked up only if the preference was on when this holder
				// was built; otherwise the field stays null and onPostExecute skips it.
				if(showSnowLine) dayHolder.snowLineText = (RobotoTextView)rowView.findViewById(R.id.snowLine);
				dayHolder.windSpeedText = null;
				dayHolder.windDirectionText = null;
				// In km/h mode the speed and direction texts replace the wind icon; otherwise
				// windKmhContainer stays null and the icon is left as inflated.
				if(windInKmh) {
					dayHolder.windKmhContainer = (RelativeLayout)rowView.findViewById(R.id.windKmhContainer);
					dayHolder.windSpeedText = (RobotoTextView)rowView.findViewById(R.id.windSpeed);
					dayHolder.windDirectionText = (RobotoTextView)rowView.findViewById(R.id.windDirection);
					
					dayHolder.windSpeedRow = (RelativeLayout)dayHolder.windSpeedText.getParent();
					dayHolder.windKmhContainer.setVisibility(View.VISIBLE);
					dayHolder.windIcon.setVisibility(View.GONE);
				}

				rowHolders.add(i, dayHolder);
			}
			else dayHolder = rowHolders.get(i);
			
			// Computed texts, colours and icons go into fields of each task, so every row shows
			// its own day's values.
			new AsyncTask<String, Void, Void>() {
				String dayName, tempMaxText, tempMinText, snowLineText, precipText, sunText, rainPossibilityText;
				Double precipAmount;
				int sunAlpha, sunColor, rainColor, windAlpha, windColor;
				Bitmap weatherIconBitmap, windDirectionBitmap;
				@Override
				protected Void doInBackground(String... params) {
					// Day name
					if(!ApplicationBrinefen.getInstance().getPreferenceBoolean("pref_key_show_short_day_names", false)) {
						// With short names off, the full day name is used; with them on, the first
						// two positions get a relative label and later ones a short name with ",
						// ".
						dayName = DateFormatter.formatDayName(context, DateFormatter.parseDate(forecast.getDate()));
					}
					else if(position < 2) {
						dayName = DateFormatter.formatRelativeDay(context, DateFormatter.parseDate(forecast.getDate()), "", true, true, ApplicationBrinefen.getInstance().isLocaleDateFormat());
					}
					else {
						dayName = DateFormatter.formatShortDayName(context, forecast.getDate(), true, ", ");
					}
					
					// Shared field written from the background thread; the lazy load runs only
					// while it is still null.
					if(weatherData == null) weatherData = FavouriteDao.getRegion(RowWeatherDaily.this.timestamp, DatabaseProvider.getDatabase());
					
					// Temp
					tempMaxText = String.format("%d°/", forecast.getTempMax());
					tempMinText = String.format("%d°", forecast.getTempMin());
					
					// Snowline
					snowLineText = "";
					if(forecast.getSnowLine() != null && forecast.getSnowLine() >= 0) {
						snowLineText = String.format("%dm", forecast.getSnowLine());
					}

					// Rain
					Integer rainPercent = 0;
					if(!forecast.isSnow()) {
						rainPercent = forecast.getRainPercent();
						// Alpha scales with the percentage: 40% gives round(0.4 × 255) = 102, so a
						// higher chance tints the rain cell more strongly.
						rainColor = Color.argb(Math.round((Float.valueOf(rainPercent)/100) * 255), 71, 118, 181);
						precipAmount = forecast.getRainAmount();
						Double number = forecast.getRainAmount() != null ? forecast.getRainAmount() : 0.0;
						// A fraction below 0.01 prints as a whole number, e.g. 3.004 gives "3l";
						// otherwise one decimal with a German comma, e.g. 12.5 gives "12,5l". A
						// missing amount counts as 0.
						double dec = number % 1;
						if(dec < 0.01) precipText = String.format("%d", Math.round(number)) + "l";
						else if(dec == 0) precipText = String.format("%d", Math.round(number)) + "l";
						else precipText = String.format(Locale.GERMAN, "%1$,.1f", number) + "l";
						// Zero or negative amounts override the text with a dash.
						if(number == null || !(number > 0)) precipText = "-";
					}
					else {
						rainPercent = forecast.getSnowPercent();
						rainColor = Color.argb(Math.round((Float.valueOf(rainPercent)/100) * 255), 71, 118, 181);
						// The snow amount is a string; empty or "0" shows a dash, anything else is
						// shown as it is, followed by cm.
						if(forecast.getSnowAmount().equals("") || forecast.getSnowAmount().equals("0")) precipText = "-";
						else precipText = forecast.getSnowAmount() + "cm";
					}
					
					// Possibility
					rainPossibilityText = String.format("%d", forecast.getPrecipitationProbability()) + "%";

					// Sun
					sunAlpha = Math.round((Float.valueOf(forecast.getSunPercent())/100) * 255);
					sunColor = Color.argb(sunAlpha, 255, 214, 0);
					windAlpha = Math.round((Float.valueOf(forecast.getWindPercent())/100) * 255);
					windColor = Color.argb(windAlpha, 193, 36, 36);
					sunText = String.format("%dh", forecast.getSunHours());
					weatherIconBitmap = BitmapCache.getInstance().getBitmap(context, getWeatherIconId(forecast.getWeatherIcon()));
					// The rotated wind icon is only needed in icon mode; the km/h mode shows texts
					// instead.
					if(!windInKmh) windDirectionBitmap = loadRotatedIcon(forecast.getWindIcon(), forecast.getWindDegrees());

					return null;
				}
				
				@Override
				protected void onPostExecute(Void res) {
					
					// Runs on the main thread, so the holder's views are only touched here, never
					// in doInBackground.
					dayHolder.dayText.setText(dayName);
					dayHolder.weatherIcon.setImageBitmap(weatherIconBitmap);
					
					if(!windInKmh) {
						dayHolder.windIcon.setImageBitmap(windDirectionBitmap);
					}
					
					dayHolder.tempMaxText.setText(tempMaxText);
					dayHolder.tempMinText.setText(tempMinText);
					dayHolder.rainText.setText(precipText);
					
					// Rain amounts above 10 get highlighted text.
					if(precipAmount != null && precipAmount > 10) {
						DateFormatter.highlightText(dayHolder.rainText);
					}
					
					dayHolder.sunText.setText(sunText);
					if(sunAlpha > 170) dayHolder.sunText.setTextColor(context.getResources().getColor(R.color.black));
					else dayHolder.sunText.setTextColor(context.getResources().getColor(R.color.white));
					dayHolder.rainPossibilityText.setText(rainPossibilityText);
					
					// A negative probability hides the text but keeps its space in the row.
					if(forecast.getPrecipitationProbability() < 0) {
						dayHolder.rainPossibilityText.setVisibility(View.INVISIBLE);
					}
					else {
						dayHolder.rainPossibilityText.setVisibility(View.VISIBLE);
					}
					
					dayHolder.rainRow.setBackgroundColor(rainColor);
					dayHolder.sunRow.setBackgroundColor(sunColor);
					if(dayHolder.windKmhContainer != null) {
						dayHolder.windKmhContainer.setBackgroundColor(windColor);
					}
					// showDetail reads TAG_ID back from the tapped row to load that day's details.
					dayHolder.rootView.setTag(R.id.TAG_ID, forecast.getId());
					dayHolder.rootView.setTag(R.id.TAG_ID_REFERENCE, referenceId);
					dayHolder.rootView.setTag(R.id.TAG_POSITION, position);
					if(dayHolder.snowLineText != null) {
						if(showSnowLine) {
							dayHolder.snowLineText.setText(snowLineText);
							dayHolder.snowLineText.setVisibility(View.VISIBLE);
						}
						else dayHolder.snowLineText.setVisibility(View.GONE);
						
						// Highlight snow lines below the given limit
						if(forecast.getSnowLine() != null && snowLimit != null && forecast.getSnowLine() < snowLimit) {
							dayHolder.snowLineText.setTextColor(context.getResources().getColor(R.color.white));
						}
						else dayHolder.snowLineText.setTextColor(0xFF999999);
					}
					super.onPostExecute(res);
				}

			}.execute("");
			
			// km/h values are set immediately on the calling thread, before the background task
			// for this row finishes.
			if(windInKmh) { 
				String windText = forecast.getWindSpeed();
				dayHolder.windSpeedText.setText(windText);
				dayHolder.windSpeedRow.setBackgroundColor(android.graphics.Color.TRANSPARENT);
	
				// Get value
				int windIntegerValue = 0;
				if(windText.equals("") || windText.equals("null")) {
					dayHolder.windSpeedText.setText("-");
				}
				else if(windText.contains("-")) {
					Integer firstPart = windText.lastIndexOf("-") + 1;
					Integer lastPart = windText.length();
					String windSubString = windText.substring(firstPart, lastPart);
					if(!windSubString.equals("")) windIntegerValue = Integer.parseInt(windSubString);
				}
				else {
					if(!windText.equals("")) windIntegerValue = Integer.parseInt(windText);
				}
				if(windIntegerValue > 70) {
					int color = Color.argb(60, 255, 0, 0);
					dayHolder.windSpeedRow.setBackgroundColor(color);
				}
	
				// The direction arrives as the string "null" when absent and is shown as a dash.
				if(forecast.getWindDirection().equals("null")) {
					dayHolder.windDirectionText.setText("-");
				}
				else {
					dayHolder.windDirectionText.setText(forecast.getWindDirection());
				}
				
				
				// Sets the icon right away; the background task sets the same icon again when it
				// finishes.
				weatherIconBitmap = BitmapCache.getInstance().getBitmap(context, getWeatherIconId(forecast.getWeatherIcon()));
				dayHolder.weatherIcon.setImageBitmap(weatherIconBitmap);
			}
			else {
				// This second task loads only the two images and sets each one only when found, so
				// a missing resource leaves the previous image in place.
				final DayViewHolder holderCopy = dayHolder;
				new AsyncTask<String, Void, Void>() {
					Bitmap weatherIconBitmap, windDirectionBitmap;
					
					@Override
					protected Void doInBackground(String... params) {
						weatherIconBitmap = BitmapCache.getInstance().getBitmap(context, getWeatherIconId(forecast.getWeatherIcon()));
						windDirectionBitmap = loadRotatedIcon(forecast.getWindIcon(), forecast.getWindDegrees());
						return null;
					}
					
					@Override
					protected void onPostExecute(Void result) {
						if(weatherIconBitmap != null) holderCopy.weatherIcon.setImageBitmap(weatherIconBitmap);
						if(windDirectionBitmap != null) holderCopy.windIcon.setImageBitmap(windDirectionBitmap);
						super.onPostExecute(result);
					}
					
				}.execute("");
			}
			
			// Add view
			addView(dayHolder.rootView);
			// Each row is followed by a divider, so the layout holds the optional header and its
			// divider, then row and divider pairs.
			addView(getDivider());
		}
	}
	
	/**
	 * hide=true forces a fresh show instead of a toggle. The detail list is fetched with the
	 * referenceId saved by bindDays, while the summary uses the referenceId and timestamp passed
	 * here. The panel is reused and removed before being re-added, since a view can have only one
	 * parent; it is always added at the end of the layout, after every row.
	 */
	public void showDetail(View v, boolean reverse, String referenceId, Long timestamp, boolean hide, Integer snowLimit) {
		
		if(hide) detailShown = false;
		
		if(!detailShown) {
			List<WeatherDetail> weatherDetails = FavouriteDao.getWeatherDetails((Integer) v.getTag(R.id.TAG_ID), this.referenceId, DatabaseProvider.getDatabase());
			DayDetailSummary detailSummary = FavouriteDao.getDayDetailSummary(timestamp, referenceId, DatabaseProvider.getDatabase());
			if(detailView == null) {
				detailView = new DayDetailView(context);
			}
			else {
				container.removeView(detailView);
			}
			detailView.setData(weatherDetails, detailSummary, weatherData, snowLimit);
			
			container.addView(detailView);
			selectedId = (Integer) v.getTag(R.id.TAG_ID);
			detailShown = true;
		}
		else {
			hideDetail();
		}
	}
	
	/**
	 * Shows the panel when hidden and hides it when shown, because hide is false.
	 */
	public void toggleDetail(View v, boolean reverse, String referenceId, Long timestamp, Integer snowLimit) {
		showDetail(v, reverse, referenceId, timestamp, false, snowLimit);
	}
	
	/**
	 * Detaches the panel but keeps the instance, so the next showDetail reuses it.
	 */
	public void hideDetail() {
		container.removeView(detailView);
		detailShown = false;
	}
	
	public boolean isDetailShown() {
		return detailShown;
	}

	/**
	 * Checks showHeader again, so a call with it off adds nothing; the wind column label reads
	 * km/h only in metric mode.
	 */
	private void addWindHeader(boolean metric) {
		if(showHeader) {
			View header = inflater.inflate(R.layout.custom_li_resort_weather_daily_header, null);
			ImageView headerImage = (ImageView)header.findViewById(R.id.rainHeaderIcon);
			headerImage.setImageBitmap(BitmapCache.getInstance().getBitmap(context, R.drawable.icon_weather_legend_snow_rain));
			addView(header);
			RobotoTextView metricText = (RobotoTextView)header.findViewById(R.id.windHeaderMetric);
			if(metric) metricText.setText("km/h");
			else metricText.setText("");
			addView(getDivider());
		}
	}
	
	/**
	 * Prefers the vertical variant: icon "x" resolves drawable weather_vertical_x and falls back
	 * to weather_x; getIdentifier returns 0 when no resource matches.
	 */
	private int getWeatherIconId(String iconName) {
		int iconResId = getDrawableId(iconName, "weather_vertical_");
		if(iconResId == 0) iconResId = getDrawableId(iconName, "weather_");
		return iconResId;
	}
	
	private int getDrawableId(String iconName, String prefix) {
		return context.getResources().getIdentifier("com.brinefen.mobile.weather:drawable/" + prefix + iconName, null, null);
	}
	
	/**
	 * Rotates the cached bitmap by the given degrees through a Matrix into a new bitmap; returns
	 * null when the name resolves to no cached bitmap.
	 */
	private Bitmap loadRotatedIcon(String iconName, int degrees) {
		int bitmapId = getWeatherDrawableId(iconName);
		Bitmap bmResult = BitmapCache.getInstance().getBitmap(context, bitmapId);
		if(bmResult != null) {
			Matrix matrix = new Matrix();
			matrix.postRotate(degrees);
			bmResult = Bitmap.createBitmap(bmResult, 0, 0, bmResult.getWidth(), bmResult.getHeight(), matrix, false);
		}
		return bmResult;
	}
	
	private int getWeatherDrawableId(String iconName) {
		return context.getResources().getIdentifier("com.brinefen.mobile.weather:drawable/" + iconName, null, null);
	}
	
	/**
	 * Builds a white divider view; on API 11 and above DeviceUtils.applyLayerType is applied to
	 * it.
	 */
	private ImageView getDivider() {
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, 20);
		params.setMargins(0, 0, 0, 0);
		ImageView imgView = new ImageView(context);
		imgView.setBackgroundColor(getResources().getColor(R.color.white));
		imgView.setPadding(0, 0, 0, 0);
		
		if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
			DeviceUtils.applyLayerType(imgView);
		}
		
		return imgView;
	}
	
	/**
	 * Caches a row's child views so reused rows skip findViewById; snowLineText and the km/h views
	 * stay null in the modes that don't look them up.
	 */
	private static class DayViewHolder {
		View rootView;
		RobotoTextView dayText;
		ImageView weatherIcon;
		ImageView windIcon;
		RelativeLayout windKmhContainer;
		RelativeLayout windSpeedRow;
		RobotoTextView tempMinText;
		RobotoTextView tempMaxText;
		RobotoTextView windSpeedText;
		RobotoTextView windDirectionText;
		RelativeLayout rainRow;
		RobotoTextView rainText;
		RobotoTextView rainPossibilityText;
		RobotoTextView snowValueText;
		RobotoTextView snowLineText;
		RelativeLayout sunRow;
		RobotoTextView sunText;
	}
}
