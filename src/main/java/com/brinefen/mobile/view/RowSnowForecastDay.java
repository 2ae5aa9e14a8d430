/*
 * Renders one day of a snow forecast: a round title, two labels and a 24-hour image, and, unless
 * the day is a cumulated summary, rows of 12-hour and 6-hour images read from the local database.
 * loadDay drives the flow: setDay fills the day header, then queryForecasts fetches the sub-day
 * forecasts for each duration and bindHourlyForecasts reveals and binds them. Each image gets a
 * click handler that writes the chosen day or slot into the shared ExtraSnowforecastDetail, then
 * opens the detail screen or, for 6-hour forecasts seen by free users, the pro teaser.
 * setExtraParams must run before any image is tapped.
 */
package com.brinefen.mobile.view;

import a.a.a.c.i;

import android.app.Activity;
import android.content.Context;
import android.text.Html;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.brinefen.mobile.activity.ApplicationBrinefen;
import com.brinefen.mobile.db.DailyForecast;
import com.brinefen.mobile.db.SnowforecastDao;
import com.brinefen.mobile.db.session.DatabaseProvider;
import com.brinefen.mobile.helper.ActivityNavigator;
import com.brinefen.mobile.helper.AppConfig;
import com.brinefen.mobile.helper.DateFormatter;
import com.brinefen.mobile.helper.ImageLoader;
import com.brinefen.mobile.util.AppLog;
import com.brinefen.mobile.util.BitmapCache;
import com.brinefen.mobile.util.DeviceUtils;
import com.brinefen.mobile.weather.R;
import com.devspark.robototextview.widget.RobotoTextView;

import java.util.ArrayList;
import java.util.List;

public class RowSnowForecastDay extends LinearLayout {

    private static String LOG_TAG = "RowSnowForecastDay";
    LayoutInflater inflater;
    CircularTitle circularTitle;
    RobotoTextView labelMain, labelMain2;
    View root12hours, root6hours;
    ImageViewAspectRatio img24hours;
    /**
     * Created only for free users in bindViews, with exactly four entries; it stays null
     * otherwise, so every use must sit behind the same free-user check.
     */
    ArrayList<ImageView> proTeaserButtons;
    LinearLayout rootView, dividerBottom;
    RobotoTextView label12hours, label6hours;
    /**
     * Collects every hourly image view that bindHourlyForecasts looks up; it grows with each call
     * and is not cleared in this class.
     */
    ArrayList<ImageViewAspectRatio> ratios;

    /**
     * Set through setExtraParams; click handlers modify this same object in place, since assigning
     * it to a local copies only the reference.
     */
    ExtraSnowforecastDetail extras;
    Context context;

    public RowSnowForecastDay(Context context) {
        super(context);
        // Inflation must come before bindViews, or the findViewById lookups would find no children
        // and return null.
        inflateLayout(context, R.layout.custom_li_snowforecast_base_day);
        this.context = context;
        bindViews();
    }

    public RowSnowForecastDay(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflateLayout(context, R.layout.custom_li_snowforecast_base_day);
        this.context = context;
        bindViews();
    }

    private void inflateLayout(Context context, int idXmlLayout) {
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // With a non-null root the inflater attaches the layout to this view and returns that
        // root, so rootView ends up referring to this row itself.
        rootView = (LinearLayout) inflater.inflate(idXmlLayout, this);
    }

    public void bindViews() {
        circularTitle = (CircularTitle) findViewById(R.id.titleMain);
        labelMain = (RobotoTextView) findViewById(R.id.labelMain);
        labelMain2 = (RobotoTextView) findViewById(R.id.labelMain2);

        label12hours = (RobotoTextView) findViewById(R.id.label12hours);
        label6hours = (RobotoTextView) findViewById(R.id.label6hours);
        dividerBottom = (LinearLayout)findViewById(R.id.dividerBottom);

        // The teaser buttons are only collected for free users, which keeps proTeaserButtons null
        // for pro users.
        if (ApplicationBrinefen.isFreeUser()) {
            proTeaserButtons = new ArrayList<ImageView>();
            proTeaserButtons.add((ImageView)findViewById(R.id.proTeaserButton0));
            proTeaserButtons.add((ImageView)findViewById(R.id.proTeaserButton1));
            proTeaserButtons.add((ImageView)findViewById(R.id.proTeaserButton2));
            proTeaserButtons.add((ImageView)findViewById(R.id.proTeaserButton3));

            // View layer types exist only from API 11, so older devices skip this step.
            if (AppConfig.useLayerType && DeviceUtils.getSdkVersion() >= 11) {
                for (int i = 0; i < proTeaserButtons.size(); i++) {
                    DeviceUtils.applyLayerType(proTeaserButtons.get(i));
                }
            }
        }


        root12hours = findViewById(R.id.root12hours);
        root6hours = findViewById(R.id.root6hours);


        img24hours = (ImageViewAspectRatio) findViewById(R.id.img24hours);
        if (AppConfig.useLayerType && (DeviceUtils.getSdkVersion() >= 11)) {
            DeviceUtils.applyLayerType(img24hours);
        }

        ratios = new ArrayList<ImageViewAspectRatio>();
    }

    /**
     * Builds a resource id from a name prefix and an index, e.g. name "img12hours" with idx 0
     * looks up the id "img12hours0"; getIdentifier returns 0 when no such id exists.
     */
    private int getViewId(String name, Integer idx) {
        return getResources().getIdentifier(name + idx, "id", context.getPackageName());
    }

    public void setDay(final DailyForecast forecast, boolean isSummary) {
        // The stored timestamp is in seconds and the formatters take milliseconds, e.g. 1000
        // becomes 1000000.
        Long startTime = forecast.getTimestamp() * 1000;
        String daySnowHeight = "";
        String textSnowforecast = "";
        // A regular day shows its date in the title and the label plus hour span in labelMain; a
        // summary shows the hour span in the title and a cumulated text that names the end date.
        if (!isSummary) {
            daySnowHeight = DateFormatter.formatDay(context, startTime);
            textSnowforecast = context.getString(R.string.titleLabelPlusHours,
                    forecast.getLabel(),
                    DateFormatter.formatHourSpan(Long.valueOf(forecast.getStartTime()), Long.valueOf(forecast.getEndTime()))
            );
        } else {
            // The suffix is HTML so the "h" renders smaller inside the title; the end time is
            // multiplied by 1000 only for formatDate, not for formatHourSpan.
            daySnowHeight = DateFormatter.formatHourSpan(Long.valueOf(forecast.getStartTime()), Long.valueOf(forecast.getEndTime())) + "<small>h</small>";
            textSnowforecast = context.getString(R.string.titleCumulatedSnowforecast, DateFormatter.formatDate(context, Long.valueOf(forecast.getEndTime()) * 1000));
        }

        circularTitle.setTitleHtml(daySnowHeight, null);
        labelMain.setText(textSnowforecast);
        labelMain2.setText(Html.fromHtml(DateFormatter.formatTimeRange(forecast.getStartTime(), forecast.getEndTime(), context, true)));
        ImageLoader.with(getContext())
                .a(forecast.getImageUrlCropped())
                .a(new com.b.a.c.d.c.c_2().a(300))
                .a(R.drawable.placeholder_white_750_436)
                .a(img24hours);


        // The day image passes a null index and false so the handler takes the non-hourly branch.
        setClickListener(forecast, img24hours, null, false);
    }

    public void setClickListener(final DailyForecast forecast, View v, final Integer idx, final Boolean isHourly) {
        v.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                ExtraSnowforecastDetail newExtras = extras;
                // The hour count copied here later decides whether the pro teaser or the detail
                // screen opens.
                newExtras.setHours(forecast.getHours());

                // isHourly is a Boolean that is unboxed here, so it must be non-null; both callers
                // pass a literal.
                if (isHourly) {
                    newExtras.setSelectedIndex(idx);
                    newExtras.setParentDay(newExtras.getCurrentDay());
                    newExtras.setPosition(idx);
                } else {
                    // Selecting the whole day clears the slot index and parent day and positions
                    // the detail on the day itself.
                    newExtras.setSelectedIndex((Integer) null);
                    newExtras.setParentDay(null);
                    newExtras.setPosition(extras.getDayPosition());
                }

                // 6 hour forecasts are only available for pro users
                if (ApplicationBrinefen.isFreeUser() && newExtras.getHours() == 6) {
                    ActivityNavigator.showProTeaser((Activity) context);
                } else {
                    ActivityNavigator.openSnowforecastDetail((Activity) context, newExtras);
                }
            }
        });
    }

    public void bindHourlyForecasts(final List<DailyForecast> forecasts, int duration) {
        // With no forecasts the method returns before touching visibility, so that duration's
        // section keeps its layout state.
        if (forecasts == null || forecasts.size() == 0) {
            return;
        }

        // Only durations 12 and 6 reveal a section and set its heading; any other duration still
        // runs the loop below.
        if (duration == 12) {
            root12hours.setVisibility(View.VISIBLE);
            label12hours.setText(context.getString(R.string.titleHours, duration));
        }
        if (duration == 6) {
            root6hours.setVisibility(View.VISIBLE);
            label6hours.setText(context.getString(R.string.titleHours, duration));
        }


        for (int i = 0; i < forecasts.size(); i++) {

            final DailyForecast forecast = forecasts.get(i);

            // For duration 12 and i = 0 this looks up "Label12hoursSmall0"; when the layout has no
            // view for that index the lookup yields null and the label is skipped.
            RobotoTextView durationSmallLabel = (RobotoTextView) findViewById(getViewId("Label" + duration + "hoursSmall", i));

            ImageViewAspectRatio tmpRatio = (ImageViewAspectRatio) findViewById(getViewId("img" + duration + "hours", i));
            if (AppConfig.useLayerType && (DeviceUtils.getSdkVersion() >= 11)) {
                DeviceUtils.applyLayerType(tmpRatio);
            }

            // The view is added even when the lookup returned null.
            ratios.add(tmpRatio);

            if (durationSmallLabel != null) {
                // Start and end are stored in seconds and multiplied by 1000 for formatTime,
                // giving text such as "start - end".
                durationSmallLabel.setText(String.format("%s - %s",
                        DateFormatter.formatTime(context, Long.valueOf(forecast.getStartTime())*1000),
                        DateFormatter.formatTime(context, Long.valueOf(forecast.getEndTime())*1000)));
            }

            if (tmpRatio != null) {
                if (tmpRatio.equals("null")) {
                    AppLog.debug(LOG_TAG, LOG_TAG + " setting image to one px image for hours: " + duration);
                    tmpRatio.setImageBitmap(BitmapCache.getInstance().getBitmap(context, R.drawable.one_px_image));
                } else {
                    String url24h = forecast.getImageUrlCropped();
                    // 6-hour slots show the uncropped image, 12-hour slots the cropped one.
                    if(duration == 6) {
                        url24h = forecast.getImageUrl();
                        if (ApplicationBrinefen.isFreeUser()) {
                            // proTeaserButtons holds four entries, so this relies on a free user
                            // never getting more than four 6-hour forecasts.
                            proTeaserButtons.get(i).setImageBitmap(BitmapCache.getInstance().getBitmap(context, R.drawable.icon_pro_only));
                        }
                    }
                    // Passes the slot index and true so a tap selects this slot rather than the
                    // whole day.
                    setClickListener(forecast, tmpRatio, i, true);
                    ImageLoader.with(this.getContext()).a(url24h).a(R.drawable.transparent_img_160_130).a(new com.b.a.c.d.c.c_2().a(300)).a(tmpRatio);
                }
            }
        }
    }

    /**
     * A cumulated day shows only the header; otherwise the 12-hour rows are queried and bound
     * first, then the 6-hour rows.
     */
    public void loadDay(DailyForecast forecast, boolean isCumulated) {
        setDay(forecast, isCumulated);
        if (!isCumulated) {
            List<DailyForecast> aHourlyForecasts = queryForecasts(forecast.getForecastId(), forecast.getTimestamp(), 12);
            bindHourlyForecasts(aHourlyForecasts, 12);
            List<DailyForecast> cHourlyForecasts = queryForecasts(forecast.getForecastId(), forecast.getTimestamp(), 6);
            bindHourlyForecasts(cHourlyForecasts, 6);
        }

    }

    /**
     * String concatenation turns the Integer id into the Long the ForecastId property needs; a
     * null id becomes "null" and Long.valueOf throws NumberFormatException. The query is built
     * from ForecastId, Timestamp and Hours together with the day and duration arguments.
     */
    protected List<DailyForecast> queryForecasts(Integer snowkeyForecastId, Long day, int duration) {
        return DatabaseProvider.getDaoSession().getSnowforecastDao().g().a(
                SnowforecastDao.Properties.ForecastId.a(Long.valueOf(snowkeyForecastId + "")),
                new i[]{
                        SnowforecastDao.Properties.Timestamp.a(day),
                        SnowforecastDao.Properties.Hours.a(duration)
                })
                .a(SnowforecastDao.Properties.Timestamp).a(SnowforecastDao.Properties.Hours).a().b().c();
    }

    public void setExtraParams(ExtraSnowforecastDetail extras) {
        this.extras = extras;
    }

}
