/*
 * Hosts the favourites header row, which shows one location with its hourly or daily forecast. It
 * inflates a data-binding layout into itself, and setWeather stores the location and forecasts in
 * fields and sizes the title by aspect ratio. The getters then turn those fields into display
 * strings. Until setWeather has run with a non-null location, the getters return empty strings.
 */
package com.brinefen.mobile.view

import android.content.Context
import android.databinding.DataBindingUtil
import android.graphics.Bitmap
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.widget.RelativeLayout
import brinefen.lib.display.AspectRatioCategory
import com.brinefen.mobile.bl.DateFormatter
import com.brinefen.mobile.db.DailyForecast2
import com.brinefen.mobile.db.HourlyForecast
import com.brinefen.mobile.db.WeatherLocation
import com.brinefen.mobile.ui.binding.FavouriteHeaderBinding
import com.brinefen.mobile.util.BitmapCache
import com.brinefen.mobile.util.StringUtil
import com.brinefen.mobile.weather.R

/**
 * Header item of the favourite listview.
 */
class FavouritesHeader : RelativeLayout {

    internal var mContext: Context? = null

    /**
     * Assigned once in inflateLayout. The safe calls below avoid a crash if it is still null.
     */
    internal var mBinding: FavouriteHeaderBinding? = null

    internal var mWeatherLocation: WeatherLocation? = null
    /**
     * When both forecasts are set, getDate and getLabelTemp use this hourly forecast before the
     * daily one.
     */
    internal var mWeatherShort: HourlyForecast? = null
    internal var mWeatherLong: DailyForecast2? = null
    internal var mShowDate: Boolean = false
    /**
     * Holds a default of 15 until setWeather replaces it with computeTitleMaxLength's result.
     * getTitle uses it as the cut-off length.
     */
    internal var mTitleMaxLengthAspectRatio = 15

    /**
     * Null until setWeather. It is force-unwrapped right after being assigned there.
     */
    internal var mTitleTextSizeAspectRatio: Int? = null

    constructor(context: Context) : super(context) {
        inflateLayout(context)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {

        inflateLayout(context)
    }

    fun inflateLayout(context: Context) {
        val _inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // attachToRoot is true, so the inflated layout becomes a child of this view and no
        // separate addView is needed.
        mBinding = DataBindingUtil.inflate(_inflater, R.layout.include_li_favourite_header, this, true)
    }

    fun setWeather(weatherLocation: WeatherLocation?, showDate: Boolean, weatherShort: HourlyForecast?, weatherLong: DailyForecast2?, aspectRatio: Float) {
        // A null location returns early and leaves all previously stored state and views
        // unchanged.
        if (weatherLocation == null) {
            return
        }

        mShowDate = showDate
        mWeatherShort = weatherShort
        mWeatherLong = weatherLong

        mWeatherLocation = weatherLocation
        mBinding?.location = weatherLocation
        mBinding?.owner = this

        mTitleMaxLengthAspectRatio = computeTitleMaxLength(aspectRatio)
        mTitleTextSizeAspectRatio = computeTitleTextSize(aspectRatio)


        // Uses pixel units because computeTitleTextSize returns getDimensionPixelSize values,
        // which are already in pixels.
        mBinding?.favouriteHeaderName?.setTextSize(TypedValue.COMPLEX_UNIT_PX, mTitleTextSizeAspectRatio!!.toFloat())


        val geoLocatedIcon = getGeoLocatedIcon()

        // When there is no icon, any bitmap set by an earlier call stays on the image view.
        if (geoLocatedIcon != null) {
            mBinding?.favouriteHeaderGeoLocated?.setImageBitmap(geoLocatedIcon)
        }
    }

    /**
     * Maps the aspect ratio category to a character limit. For example, WIDEST gives 24, NARROWEST
     * gives 15 and an unlisted category gives 20. The initial 18 is always overwritten.
     */
    fun computeTitleMaxLength(aspectRatio: Float): Int {
        var result = 18


        val category = AspectRatioCategory.of(aspectRatio)

        if (category == AspectRatioCategory.WIDEST) {
            result = 24
        } else if (category == AspectRatioCategory.WIDE) {
            result = 19
        } else if (category == AspectRatioCategory.NARROW || category == AspectRatioCategory.NARROWER) {
            result = 18
        } else if (category == AspectRatioCategory.NARROWEST) {
            result = 15
        } else {
            result = 20
        }

        return result
    }

    /**
     * Returns the font24 dimension in pixels for every category, including the fallback.
     */
    fun computeTitleTextSize(aspectRatio: Float): Int {
        val category = AspectRatioCategory.of(aspectRatio)

        if (category == AspectRatioCategory.WIDEST) {
            return resources.getDimensionPixelSize(R.dimen.font24)
        } else if (category == AspectRatioCategory.WIDE) {
            return resources.getDimensionPixelSize(R.dimen.font24)
        } else if (category == AspectRatioCategory.NARROW || category == AspectRatioCategory.NARROWER) {
            return resources.getDimensionPixelSize(R.dimen.font24)
        } else if (category == AspectRatioCategory.NARROWEST) {
            return resources.getDimensionPixelSize(R.dimen.font24)
        }

        return resources.getDimensionPixelSize(R.dimen.font24)
    }


    /******************************************************************************************************************
     * Public methods
     */

    fun getTitle(): String {
        if (mWeatherLocation == null) {
            return ""
        }
        // The trimmed result is then rewritten so that " ..." becomes "...", which removes the
        // space left when the cut lands after a word.
        val _name = StringUtil.trimString(mWeatherLocation!!.name, mTitleMaxLengthAspectRatio, "...")

        return _name.replace(" ...", "...")
    }

    fun getAltitude(): String {
        if (mWeatherLocation == null) {
            return ""
        }

        try {
            // If formatNumber throws, the stack trace is printed and the raw value is used
            // instead. That fallback throws if altitude is null.
            return StringUtil.formatNumber(mWeatherLocation!!.altitude) + "m"
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return mWeatherLocation!!.altitude!!.toString() + "m"
    }

    fun getDate(): String {
        if (mWeatherShort != null) {
            val timeStamp = mWeatherShort!!.timestamp!!
            // Compares in seconds, so the timestamp is treated as seconds since the epoch.
            val now = System.currentTimeMillis() / 1000
            val timeDifference = now - timeStamp

            // A forecast 3 hours old (10800 > 7200) shows its full date. One 1 hour old shows the
            // current-time string with HH:mm.
            val result = if (timeDifference > 2 * 3600)
            // not up to date, show date
                DateFormatter.formatDate(context, DateFormatter.fromTimestamp((timeStamp.toString() + "").toLong()), false)
            else
            // up to date, use show current time only
                context.getString(R.string.weatherCurrentInca, DateFormatter.format(DateFormatter.fromTimestamp(timeStamp.toString().toLong()), "HH:mm"))

            return result
        } else if (mWeatherLong != null) {
            // Only reached when there is no hourly forecast.
            return DateFormatter.formatDateWithSeparator(context, mWeatherLong!!.datum, true, ", ")
        }

        return ""
    }

    fun getLabelTemp(): String {
        if (mWeatherShort != null) {
            return mWeatherShort!!.temperature!!.toString() + "°"
        } else if (mWeatherLong != null) {
            return mWeatherLong!!.temperature!!.toString() + "°"
        }

        return ""
    }


    fun isGeoLocated(): Boolean {
        // A null geoLocated flag counts as false.
        return if (mWeatherLocation == null || mWeatherLocation!!.geoLocated == null) {
            false
        } else
            mWeatherLocation!!.geoLocated!!

    }

    fun getGeoLocatedIcon(): Bitmap? {
        // Returns the cached icon whenever the geoLocated flag is non-null, whether it is true or
        // false. Only a null location or null flag gives null.
        return if (mWeatherLocation == null || mWeatherLocation!!.geoLocated == null) {
            null
        } else if (mWeatherLocation!!.geoLocated != null)
            BitmapCache.getInstance().getBitmap(context, R.drawable.icon_geo_located)
        else
            null

    }


}
