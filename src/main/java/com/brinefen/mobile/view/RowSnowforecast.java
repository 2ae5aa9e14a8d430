/*
 * Shows a map image for one snow forecast. loadMap stores the forecast id, getData queries the
 * snow forecast DAO using that id and the Date property, and the row's cropped image URL is handed
 * to the image loader for mapImage.
 */
package com.brinefen.mobile.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.brinefen.mobile.db.DailyForecast;
import com.brinefen.mobile.db.SnowforecastDao;
import com.brinefen.mobile.db.session.DatabaseProvider;
import com.brinefen.mobile.helper.ImageLoader;
import com.brinefen.mobile.weather.R;

public class RowSnowforecast extends FrameLayout {

	Long forecastId;
	DailyForecast forecast;
	ImageView mapImage = null;
	
	public RowSnowforecast(Context context) {
		super(context);
		initView(context);
	}
	public RowSnowforecast(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView(context);
	}
	
	
	public void initView(Context context) {
		LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		inflater.inflate(R.layout.custom_static_map, this);
		mapImage = (ImageView) findViewById(R.id.mapImage);
    }
	
	public void loadMap(Long forecastId) {
		this.forecastId = forecastId;
		DailyForecast data = getData();
		
		// Without a row or a cropped URL nothing is loaded, so the view keeps whatever image it
		// already had.
		if ((data == null) || (data.getImageUrlCropped() == null)) {
			return;
		}
		
		ImageLoader.with(getContext()).a().a(data.getImageUrlCropped()).a(mapImage);
	}
	
	private DailyForecast getData()
	{
		// Depends on forecastId being set first, which loadMap does, and caches the result in the
		// forecast field.
		forecast = DatabaseProvider.getDaoSession().getSnowforecastDao().g()
				.a(SnowforecastDao.Properties.ForecastId.a(forecastId))
				.b(SnowforecastDao.Properties.Date).a(1).a().b().d();
		return forecast;
	}
	
}
