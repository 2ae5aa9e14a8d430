/*
 * Binds up to five daily forecasts into a data-bound list of day rows and paints a temperature
 * graph behind them. setWeatherData walks the list and bindRow fills each row's day name, weather
 * icon and temperatures; bindTemperatures also feeds each row's maximum into
 * updateTemperatureRange, which starts over at row 0 and tracks the per-row values with their
 * lowest and highest. drawBackground then hands those values to a TemperatureGraphDrawable sized
 * to the screen. Taps on a day row reach the listener set by setClickedOnItemListener, together
 * with the row index.
 */
package com.brinefen.mobile.view;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.Point;
import android.os.Build;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.util.Log;
import android.util.SparseArray;
import android.util.TypedValue;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.brinefen.mobile.activity.ApplicationBrinefen;
import com.brinefen.mobile.databinding.view.WeatherRowBinding;
import com.brinefen.mobile.databinding.view.WeatherRowViews;
import com.brinefen.mobile.db.DailyForecast2;
import com.brinefen.mobile.helper.DateFormatter;
import com.brinefen.mobile.util.BitmapCache;
import com.brinefen.mobile.util.DeviceUtils;
import com.brinefen.mobile.weather.R;

import java.util.List;

public class RowWeather extends LinearLayout {

    LayoutInflater inflater;
    String locationName;
    View rowView;
    /**
     * Daily maximum per row index, rebuilt on each setWeatherData call; minTemp and maxTemp are
     * the extremes of these maxima, not of the daily minima.
     */
    SparseArray<Integer> temperatures;
    Integer maxTemp, minTemp;
    Integer coldColor;
    Integer whiteColor;
    boolean useLegacyLayout = false;
    WeatherRowClickListener clickListener;

    WeatherRowBinding weatherBinding;

    Context context;

    public RowWeather(Context context) {
        super(context);
        this.context = context;
        initView(context);
    }
    public RowWeather(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView(context);
        rowView = this;
    }

    // Number of day rows shown
    private static final int rowCount = 5;

    public void initView(Context context) {
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Attaching to this view means the binding's root is a child of this row.
        this.weatherBinding = DataBindingUtil.inflate(inflater,R.layout.custom_li_weather_row_new, this, true);

        // HONEYCOMB is API 11, so only older devices set the legacy flag.
        if (DeviceUtils.getSdkVersion() < Build.VERSION_CODES.HONEYCOMB) {
            useLegacyLayout = true;
        }

        // Each day row reports its fixed position 0 to 4, matching the order in which
        // setWeatherData binds list entries.
        this.setRowClickListener(weatherBinding.day0.getRoot(), 0);
        this.setRowClickListener(weatherBinding.day1.getRoot(), 1);
        this.setRowClickListener(weatherBinding.day2.getRoot(), 2);
        this.setRowClickListener(weatherBinding.day3.getRoot(), 3);
        this.setRowClickListener(weatherBinding.day4.getRoot(), 4);

        coldColor = ContextCompat.getColor(context, R.color.blue_B0C2DF);
        whiteColor = ContextCompat.getColor(context, R.color.white);
    }

    public void setWeatherData(List<DailyForecast2> list, Boolean bla) {
        if(list == null || list.size() == 0) {
            return;
        }

        // Reads at most five entries; with one to four items only those rows are bound.
        for (int i = 0; i < rowCount && i < list.size(); i++) {
            DailyForecast2 data = list.get(i);
            // The switch maps the list position to the matching day0..day4 binding.
            switch (i) {
            case 0:
                bindRow(data, i, weatherBinding.day0);
                break;
            case 1:
                bindRow(data, i, weatherBinding.day1);
                break;
            case 2:
                bindRow(data, i, weatherBinding.day2);
                break;
            case 3:
                bindRow(data, i, weatherBinding.day3);
                break;
            case 4:
                bindRow(data, i, weatherBinding.day4);
                break;
            }
        }
        // Drawn after the loop so the graph uses the range built from all bound rows.
        drawBackground();
    }
    
    private void bindRow(DailyForecast2 data, int index, WeatherRowViews row) {
        bindDayName(data, index, row);
        bindIcon(data, row);
        bindTemperatures(data, row, index);
    }

    private void setRowClickListener(View v, final int index) {
        v.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // Taps are ignored until setClickedOnItemListener supplies a listener.
                if (clickListener != null) {
                    clickListener.onItemClicked(rowView, index);
                }
            }
        });
    }

    private void bindDayName(DailyForecast2 data, int index, WeatherRowViews rowViews) {
        String dayText;

        // The flag is the negation of the preference, which defaults to false, so formatDay is
        // used unless that preference is true.
        boolean useShortenedNames = !ApplicationBrinefen.getInstance().getPreferenceBoolean("pref_key_show_short_day_names", false);
        if (useShortenedNames) {
            dayText = DateFormatter.formatDay(context, DateFormatter.parseDate(data.getDate()));
        } else {
            // The first two rows get relative day names, the later rows a date with the day name
            // joined by ", ".
            if (index < 2) {
                dayText = DateFormatter.formatRelativeDayName(context, DateFormatter.parseDate(data.getDate()), "", true, true, ApplicationBrinefen.getInstance().isShortDateFormat());
            } else {
                dayText = DateFormatter.formatDateWithDayName(context, data.getDate(), true, ", ");
            }
        }

        rowViews.dayName.setText(dayText);
    }

    /**
     * Example: 7 as a maximum gives "7˚", as a minimum "/7˚"; null gives "-" in both cases.
     */
    private String formatTemperature(Integer temp, boolean asLow) {
        if (temp == null) {
            return "-";
        }
        return (asLow ? "/" : "") + temp + "˚";
    }


    private void bindTemperatures(DailyForecast2 data, WeatherRowViews rowViews, int index) {
        rowViews.temperatureMax.setText(formatTemperature(data.getTemperatureMax(), false));
        rowViews.temperatureMin.setText(formatTemperature(data.getTemperatureMin(), true));
        // A null minimum, which formatTemperature prints as "-", gets the white colour.
        Integer color = data.getTemperatureMin() != null && data.getTemperatureMin() < 0 ? coldColor : whiteColor;
        // Example: a minimum of -2 is tinted with coldColor, while 0 or above stays white.
        rowViews.temperatureMin.setTextColor(color);

        // Passing index == 0 resets the range, so each setWeatherData call starts a fresh graph as
        // long as the list begins at row 0.
        updateTemperatureRange(data.getTemperatureMax(), index, index == 0);
    }

    private void bindIcon(DailyForecast2 data, WeatherRowViews rowViews) {
        // Builds the drawable name from the symbol, e.g. symbol 4 resolves "weather_4";
        // getIdentifier yields 0 when no drawable matches.
        int id = context.getResources().getIdentifier("com.brinefen.mobile.weather:drawable/weather_" + data.getSymbol(), null, null);
        rowViews.weatherIcon.setImageBitmap(BitmapCache.getInstance().getBitmap(context, id));
    }



    private void drawBackground() {
        try {
            WindowManager wm = (WindowManager) this.getContext().getSystemService(Context.WINDOW_SERVICE);
            Display display = wm.getDefaultDisplay();
            int width;

            // Display.getSize exists from API 13; older devices fall back to getWidth.
            if (Build.VERSION.SDK_INT >= 13) {
                Point size = new Point();
                display.getSize(size);
                width = size.x;
            } else {
                width = display.getWidth();
            }
            // The graph is made 100 pixels wider than the screen.
            width += 100;

            // Converts 40 dp to pixels, e.g. 80 pixels at a display density of 2.0.
            int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40, getResources().getDisplayMetrics());
            // setBackground exists from API 16; earlier versions use setBackgroundDrawable.
            if (Build.VERSION.SDK_INT >= 16) {
                // rowCount + 35 evaluates to 40 as the drawable's last argument.
                this.weatherBinding.getRoot().setBackground(new TemperatureGraphDrawable(width, height, minTemp, maxTemp, temperatures, rowCount + 35));
            } else {
                this.weatherBinding.getRoot().setBackgroundDrawable(new TemperatureGraphDrawable(width, height, minTemp, maxTemp, temperatures, rowCount + 35));
            }

        } catch (NoSuchMethodError e) {
            // A missing display or background method is logged and the row keeps its previous
            // background.
            Log.d("Cant draw bg", "Method not available, cant draw " + e.getMessage());
        }
    }


    /**
     * Example: maxima 5, 8 and 3 for rows 0 to 2 give minTemp 3, maxTemp 8 and temperatures {0:5,
     * 1:8, 2:3}.
     */
    private void updateTemperatureRange(Integer temp, int index, boolean resetRange) {
        if(resetRange) {
            temperatures = new SparseArray<Integer>();
            maxTemp = null;
            minTemp = null;
        }
        // A null temp leaves a range that is already set unchanged.
        maxTemp = (maxTemp == null || (temp != null && temp > maxTemp))? temp : maxTemp;
        minTemp = (minTemp == null || (temp != null && temp < minTemp))? temp : minTemp;
        // A null temperature is still stored for its index.
        temperatures.put(index, temp);
    }
    
    /**
     * Get the location name
     * @return name string
     */
    public String getLocationName() {
        return locationName;
    }
    
    /**
     * Set the location name
     * @param name
     */
    public void setLocationName(String name) {
        this.locationName = name;
    }
    
    public void setClickedOnItemListener(WeatherRowClickListener clickListener) {
        this.clickListener = clickListener;
    }
}
