/*
 * Refreshes the app's home-screen weather widgets. It reads per-widget settings from the private
 * "prefs" store, builds a RemoteViews for the 1x4 or 1x5 layout, and fills it with a daily or
 * hourly forecast loaded from the local database for the chosen location. There are two entry
 * points: onStartCommand runs updateWidget, which starts a RegionImporter sync and binds views,
 * and the static requestSync runs an import and then calls pushWidgetUpdate for one widget id.
 * Both paths end in bindWidgetViews, which looks up view, drawable and colour ids by name at
 * runtime, so layouts must use the numbered names weather_dayN, weather_iconN, temperatureN and
 * temperatureLowN. Each forecast cell gets a PendingIntent that opens WeatherDetailActivity.
 */
package com.brinefen.mobile.activity;

import android.app.PendingIntent;
import android.app.Service;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.IBinder;
import android.text.format.DateFormat;
import android.widget.RemoteViews;

import com.brinefen.mobile.ui.BackgroundResolver;
import com.brinefen.mobile.format.DateFormatter;
import com.brinefen.mobile.db.DailyForecast2;
import com.brinefen.mobile.db.HourlyForecast;
import com.brinefen.mobile.db.WeatherLocation;
import com.brinefen.mobile.db.access.DatabaseProvider;
import com.brinefen.mobile.db.access.FavouriteDao;
import com.brinefen.mobile.callback.ImportCallback;
import com.brinefen.mobile.sync.RegionImporter;
import utils.AppLog;
import com.brinefen.mobile.util.BitmapCache;
import com.brinefen.mobile.weather.R;

import java.util.Date;
import java.util.List;
import java.util.Random;

public class WidgetService extends Service
{
    /**
     * Last widget id taken from a start intent. It is kept between starts, so a later intent
     * without the idWidget extra reuses it, and it stays null until one arrives.
     */
    Integer widgetId = null;        // our widget id
    /**
     * Location to sync and show. updateWidget rewrites it on every start, and the success callback
     * reads this field when it fires.
     */
    String locationId = null;      // remember location id for sync

    /**
     * Background drawable name handed to BackgroundResolver. It is replaced by the stored
     * widget_background preference when that differs.
     */
    String backgroundName = "appwidget_dark_transp_bg_big";
    /**
     * Set to true by updateWidget when the stored background name differs from the current one.
     */
    boolean backgroundChanged = false;

    //---------------------------------------------------------
    @Override
    public void onCreate()
    {
        super.onCreate();
    }

    //---------------------------------------------------------
    @Override
    public IBinder onBind(Intent intent)
    {
        // Returning null means clients cannot bind, so the service is only used through start
        // commands.
        return null;
    }

    //---------------------------------------------------------
    @Override
    public int onStartCommand(Intent intent, int flags, int startId)
    {
        // retrieve widget id if provided
        if (intent != null)
        {
            // getExtras() returns null for an intent with no extras, so the key is checked on the
            // intent itself.
            if (intent.hasExtra("idWidget"))
            {
                widgetId = intent.getExtras().getInt("idWidget");
            }
        }

        // Runs even when no id has ever been received, in which case null is passed on.
        updateWidget(widgetId);

        return super.onStartCommand(intent, flags, startId);
    }

    //---------------------------------------------------------
    private void updateWidget(final Integer appWidgetId)
    {
        // resolve matching location id
        locationId = "Schigebiete.944.333832";

        // Preferences are read fresh on every start, so changes show up on the next update. The
        // stored location replaces the default id only when its key exists.
        SharedPreferences prefs = getSharedPreferences("prefs", MODE_PRIVATE);
        if (prefs.contains("widget_locationId"))
        {
            locationId = prefs.getString("widget_locationId", "Schigebiete.944.333832");
        }
        if (prefs.contains("widget_background"))
        {
            String tmpBG = prefs.getString("widget_background", "");
            // Comparing first means backgroundChanged only flips on a real change of name. An
            // empty stored value still counts as a change from the default.
            if (!backgroundName.equals(tmpBG))
            {
                backgroundName = tmpBG;
                backgroundChanged = true;
            }
        }

        // The callback is set before start so it is in place when the import finishes.
        RegionImporter regionImporter = new RegionImporter(this);
        final WidgetService service = this;

        regionImporter.setCallback(new ImportCallback()
        {
            @Override
            public void onSuccess()
            {
                AppLog.debug("WidgetService", "WidgetService: Done syncing success: WIDGET SERVICE");

                // Runs after a successful import. It rebuilds the views from the newly stored data
                // and pushes them through a ComponentName, which updates every instance of the
                // Widget provider, not only appWidgetId.
                RemoteViews updateViews = new RemoteViews(getPackageName(), getLayoutResId(appWidgetId, getApplicationContext()));

                // Passing null for the title, alpha, hourly and extended settings gives an empty
                // location name, the layout's title colour and a five-day daily forecast.
                bindWidgetViews(updateViews, locationId, appWidgetId, backgroundName, null, null, null, null, WidgetService.this);

                ComponentName cn = new ComponentName(service, Widget.class);
                AppWidgetManager.getInstance(service).updateAppWidget(cn, updateViews);
            }

            @Override
            public void onError()
            {
                // On failure nothing is redrawn here.
                AppLog.debug("WidgetService", "WidgetService: Done syncing error: WIDGET SERVICE");
            }
        });

        // The binding below does not wait for this import, so it uses the rows already stored.
        regionImporter.start(locationId);

        RemoteViews updateViews = new RemoteViews(getPackageName(), getLayoutResId(appWidgetId, getApplicationContext()));

        bindWidgetViews(updateViews, locationId, appWidgetId, backgroundName, null, null, null, null, this);
    }

    //---------------------------------------------------------
    public static void requestSync(final Context context, final String locationId, final Integer widgetId, final android.appwidget.AppWidgetManager manager)
    {
        // Static path that needs no running service. It runs an import with the widgetsync
        // parameter for one location and then redraws the given widget id.
        RegionImporter regionImporter = new RegionImporter(context);
        regionImporter.addParameter("widgetsync", "true");
        regionImporter.setCallback(new ImportCallback()
        {
            @Override
            public void onSuccess()
            {
                pushWidgetUpdate(context, locationId, widgetId, manager);
            }

            @Override
            public void onError()
            {
                AppLog.debug("Done", "Widget Done syncing error: WIDGET SERVICE");
                // Redrawn on error too, so the widget still shows stored data and its per-widget
                // settings after a failed sync.
                pushWidgetUpdate(context, locationId, widgetId, manager);
            }
        });

        // With a null location the importer is created but never started.
        if (locationId != null)
        {
            regionImporter.start(locationId);
        }
    }

    //---------------------------------------------------------
    private static void pushWidgetUpdate(Context context, String locationId, Integer appWidgetId, AppWidgetManager appWidgetManager)
    {
        // The locationId argument is only logged. The location actually drawn is re-read from
        // widget_locationId_<id>, together with the background, title, alpha, hourly and extended
        // settings, each keyed by the widget id.
        AppLog.debug("Done", "Widget Done syncing success: WIDGET SERVICE + " + locationId);

        DateFormat.format("MMMM dd, yyyy h:mmaa", new Date()).toString();

        RemoteViews updateViews = new RemoteViews(context.getPackageName(), getLayoutResId(appWidgetId, context));

        bindWidgetViews(updateViews, getPref(context, "widget_locationId_" + appWidgetId), appWidgetId, getPref(context, "widget_background_" + appWidgetId), getPref(context, "widget_showTitle_" + appWidgetId), getPref(context, "widget_titleAlpha_" + appWidgetId), getPref(context, "widget_hourly_" + appWidgetId), getPref(context, "widget_isExtended_" + appWidgetId), context);

        // Updates only this widget id, unlike the service path, which updates all Widget
        // instances.
        appWidgetManager.updateAppWidget(appWidgetId, updateViews);
    }

    //---------------------------------------------------------
    public static int getLayoutResId(Integer appWidgetId, Context context)
    {
        // The layout type is stored per widget. Only the exact string 1x5 selects the wide layout;
        // a missing key, any other value or a null id (key widget_type_null) gives 1x4.
        String layout = getPref(context, "widget_type_" + appWidgetId);
        if (layout != null && layout.equals("1x5"))
        {
            return R.layout.widget_1x5_layout;
        }
        else
        {
            return R.layout.widget_1x4_layout;
        }
    }

    //---------------------------------------------------------
    public static void bindWidgetViews(RemoteViews updateViews, String locationId, Integer appWidgetId, String background, String showTitle, String titleAlpha, String hourly, String isExtended, Context context)
    {
        // Flags arrive as preference strings. Only "show" turns on hourly mode or the title, and
        // only "true" adds the sixth entry; null or any other value leaves them off.
        boolean isHourly = hourly != null && hourly.equals("show");

        if (background != null)
        {
            // Skipped when background is null, leaving the layout's own image.
            updateViews.setImageViewResource(R.id.bgRoot, BackgroundResolver.INSTANCE.getResId(background, context));
        }

        // retrieve location for selected locationId
        WeatherLocation location = FavouriteDao.loadLocation(locationId, DatabaseProvider.getSession());

        // An unknown location id leaves the text and forecast cells untouched; only the background
        // may have been set.
        if (location != null)
        {
            if (showTitle != null && showTitle.equals("show"))
            {
                updateViews.setTextViewText(R.id.locationName, location.getName());
            }
            else
            {
                // Any value other than "show", including null, hides the name by setting empty
                // text.
                updateViews.setTextViewText(R.id.locationName, "");
            }

            if (titleAlpha != null)
            {
                // titleAlpha is appended to widgetTitleAlpha to find a colour, so 50 looks up
                // color/widgetTitleAlpha50. The lookup must succeed, because getColor on id 0
                // throws Resources.NotFoundException.
                int resId = getColorResId(titleAlpha, context);
                updateViews.setTextColor(R.id.locationName, context.getResources().getColor(resId));
            }

            // Number of rows requested from the database for either forecast type: 5 by default, 6
            // when extended.
            int days = 5;
            if (isExtended != null && isExtended.equals("true"))
            {
                days = 6;
            }

            List<HourlyForecast> tmpHourly = null;

            if (isHourly)
            {
                tmpHourly = FavouriteDao.loadHourlyForecasts(locationId, days, DatabaseProvider.getSession());
                bindHourlyForecast(updateViews, locationId, location, tmpHourly, context);
            }

            // Daily data is the fallback. It loads when hourly mode is off or when hourly mode
            // found no rows, so an empty hourly table still yields daily cells.
            if (tmpHourly == null || tmpHourly.size() < 1)
            {
                List<DailyForecast2> tmp = FavouriteDao.loadDailyForecasts(locationId, days, DatabaseProvider.getSession());
                bindDailyForecast(updateViews, locationId, location, tmp, context);
            }
        }
    }

    //---------------------------------------------------------
    private static void bindDailyForecast(RemoteViews updateViews, String locationId, WeatherLocation location, List<DailyForecast2> forecast, Context context)
    {
        // Entry i fills weather_dayi, weather_iconi, temperaturei and temperatureLowi, so the
        // layout needs one set of views per requested day. forecast must not be null, since size()
        // is called at once.
        for (int i = 0; i < forecast.size(); i++)
        {
            DailyForecast2 tmp = forecast.get(i);

            String text = formatDayLabel(i, tmp, context);

            int weatherDayId = getIdResId("weather_day" + i, context);
            int weatherIconId = getIdResId("weather_icon" + i, context);
            int temperatureId = getIdResId("temperature" + i, context);
            int temperatureLowId = getIdResId("temperatureLow" + i, context);

            updateViews.setTextViewText(weatherDayId, text);
            updateViews.setImageViewResource(weatherIconId, getDrawableResId(tmp.getSymbol(), context));
            updateViews.setTextViewText(temperatureId, tmp.getTemperatureMax() + "°C");
            updateViews.setTextViewText(temperatureLowId, "  " + tmp.getTemperatureMin() + "°C");

            if (context != null && location != null)
            {
                // Each day gets its own intent carrying OPEN_DAY = i, so tapping the third cell
                // opens day index 2. All four views of a cell share that intent.
                PendingIntent pendingIntent = createDetailIntent(context, locationId, true, location.getPosition(), location.getRegionId(), location.getName(), i);

                updateViews.setOnClickPendingIntent(weatherDayId, pendingIntent);
                updateViews.setOnClickPendingIntent(weatherIconId, pendingIntent);
                updateViews.setOnClickPendingIntent(temperatureId, pendingIntent);
                updateViews.setOnClickPendingIntent(temperatureLowId, pendingIntent);
            }
        }
    }

    //---------------------------------------------------------
    private static void bindHourlyForecast(RemoteViews updateViews, String locationId, WeatherLocation location, List<HourlyForecast> forecast, Context context)
    {
        // Null or empty input leaves the views unchanged; bindWidgetViews then binds the daily
        // forecast instead.
        if (forecast == null || forecast.size() == 0)
        {
            return;
        }

        for (int i = 0; i < forecast.size(); i++)
        {
            HourlyForecast tmp = forecast.get(i);

            String text = formatHourTime(tmp, context);

            int weatherDayId = getIdResId("weather_day" + i, context);
            int weatherIconId = getIdResId("weather_icon" + i, context);
            int temperatureId = getIdResId("temperature" + i, context);
            int temperatureLowId = getIdResId("temperatureLow" + i, context);

            updateViews.setTextViewText(weatherDayId, text);
            // Hourly icons are set as bitmaps from BitmapCache, keyed by the resolved drawable id,
            // whereas the daily path sets the resource id directly.
            updateViews.setImageViewBitmap(weatherIconId, BitmapCache.getInstance().getBitmap(context, getDrawableResId(tmp.getSymbol(), context)));
            updateViews.setTextViewText(temperatureId, tmp.getTemperature() + "°C");
            // Hourly rows carry a single temperature, so the low-temperature view is blanked.
            updateViews.setTextViewText(temperatureLowId, "");

            if (context != null && location != null)
            {
                // No OPEN_DAY extra: every hourly cell opens the details screen without choosing a
                // day.
                PendingIntent pendingIntent = createDetailIntent(context, locationId, true, location.getPosition(), location.getRegionId(), location.getName(), null);

                updateViews.setOnClickPendingIntent(weatherDayId, pendingIntent);
                updateViews.setOnClickPendingIntent(weatherIconId, pendingIntent);
                updateViews.setOnClickPendingIntent(temperatureId, pendingIntent);
                updateViews.setOnClickPendingIntent(temperatureLowId, pendingIntent);
            }
        }
    }

    //---------------------------------------------------------
    private static String formatDayLabel(int index, DailyForecast2 result, Context context)
    {
        // The first two entries (index 0 and 1) get a relative-day label built from the parsed
        // date and the app's short-format setting. Later entries use formatDay with ", " as
        // separator.
        if (index < 2)
        {
            return DateFormatter.formatRelativeDay(context, DateFormatter.parseDate(result.getDate()),
                    "", true, true, ApplicationBrinefen.getInstance()
                            .isShortFormat());
        }
        else
        {
            return DateFormatter.formatDay(context, result.getDate(), true, ", ");
        }
    }

    //---------------------------------------------------------
    private static String formatHourTime(HourlyForecast result, Context context)
    {
        return DateFormatter.formatTime(Long.valueOf(result.getTimestamp().intValue()));
    }

    //---------------------------------------------------------
    private static PendingIntent createDetailIntent(Context context, String locationId, boolean syncDelayed, Integer position, long regionId, String locationName, Integer openDay)
    {
        Intent detailsIntent = new Intent(context, WeatherDetailActivity.class);
        detailsIntent.putExtra("SOME_ID", locationId);
        detailsIntent.putExtra("DO_SYNC_DELAYED", true);
        // POSITION falls back to 0 when the location has no position.
        detailsIntent.putExtra("POSITION", position == null ? 0 : position);
        detailsIntent.putExtra("REGION", regionId);
        detailsIntent.putExtra("item_name", locationName);
        detailsIntent.putExtra("FROM_WIDGET", "from-widget");

        if (openDay != null)
        {
            detailsIntent.putExtra("OPEN_DAY", openDay);
        }

        // Intent.filterEquals compares actions, so a time-based action together with the random
        // request code keeps one cell's PendingIntent from being matched to another's.
        detailsIntent.setAction("actionstring" + System.currentTimeMillis());

        // FLAG_CANCEL_CURRENT cancels any matching earlier PendingIntent before this one is
        // created, and FLAG_IMMUTABLE stops holders from changing its extras. The request code
        // lies in 0 to 543253.
        return PendingIntent.getActivity(context, new Random().nextInt(543254), detailsIntent, PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }

    //---------------------------------------------------------
    public static int getIdResId(String name, Context context)
    {
        // The fully qualified package:type/name form lets the other two arguments be null. For
        // example, "weather_icon" + 2 resolves id/weather_icon2, and an unknown name returns 0.
        return context.getResources().getIdentifier("com.brinefen.mobile.weather:id/" + name, null, null);
    }

    //---------------------------------------------------------
    public static int getDrawableResId(String name, Context context)
    {
        // A forecast symbol s maps to drawable weather_s; the result is 0 when no such drawable
        // exists.
        return context.getResources().getIdentifier("com.brinefen.mobile.weather:drawable/weather_" + name, null, null);
    }

    //---------------------------------------------------------
    public static int getColorResId(String name, Context context)
    {
        return context.getResources().getIdentifier("com.brinefen.mobile.weather:color/widgetTitleAlpha" + name, null, null);
    }

    //---------------------------------------------------------
    public static String getPref(Context context, String key)
    {
        // All per-widget settings live in this one private file, with keys suffixed by the widget
        // id.
        SharedPreferences prefs = context.getSharedPreferences("prefs", MODE_PRIVATE);

        // A missing key gives null, which callers treat as the setting being off.
        if (prefs.contains(key))
        {
            return prefs.getString(key, null);
        }

        return null;
    }
}
