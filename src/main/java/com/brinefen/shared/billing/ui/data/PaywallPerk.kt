/*
 * Lists the perks shown on the paywall. Each one pairs an icon drawable with a title string and a
 * description string, plus a flag that marks perks offered only with a subscription; the flag
 * defaults to false.
 */
package com.brinefen.shared.billing.ui.data

import androidx.annotation.DrawableRes
import androidx.annotation.Keep
import androidx.annotation.StringRes
import com.brinefen.mobile.weather.R

@Keep
public enum class PaywallPerk(
    @DrawableRes public val iconRes: Int,
    @StringRes public val titleRes: Int,
    @StringRes public val descriptionRes: Int,
    public val isSubscriptionOnly: Boolean = false
) {
    /**
     * Exactly three entries set isSubscriptionOnly to true: SLOPE_LAYER, AVALANCHE_LAYER and
     * LIVE_TRACKING, and they come first. values() and ordinal follow this declaration order, so
     * moving an entry changes both.
     */
    SLOPE_LAYER(
        R.drawable.icon_category_slope,
        R.string.pro_feature_slope_overlay_title,
        R.string.pro_feature_slope_overlay_message,
        isSubscriptionOnly = true
    ),
    /**
     * Its title comes from a title_ string rather than a pro_feature_ one, so editing that string
     * also changes this perk's heading.
     */
    AVALANCHE_LAYER(
        R.drawable.icon_category_avalanche,
        R.string.title_avalanche_alert_level,
        R.string.pro_feature_avalanche_overlay_message,
        isSubscriptionOnly = true
    ),
    LIVE_TRACKING(
        R.drawable.icon_category_live_tracking,
        R.string.title_live_tracking,
        R.string.pro_feature_live_tracking_message,
        isSubscriptionOnly = true
    ),
    /**
     * From this entry on, every entry leaves isSubscriptionOnly at its default of false.
     */
    CUSTOMIZE_LOOK(
        R.drawable.icon_category_customize,
        R.string.title_customize_look,
        R.string.pro_feature_customize_look_description
    ),
    DOWNHILL_RUN_ANALYSIS(
        R.drawable.icon_category_analysis,
        R.string.pro_feature_activity_segment_analysis_title,
        R.string.pro_feature_activity_segment_analysis_description
    ),
    NO_ADS(
        R.drawable.icon_category_no_ads,
        R.string.pro_feature_no_ads_title,
        R.string.pro_feature_no_ads_description
    ),
    PRECISE_WEATHER(
        R.drawable.icon_category_precise_weather,
        R.string.pro_feature_detailed_weather_title,
        R.string.pro_feature_detailed_weather_description
    ),
    REGIONAL_WEATHER(
        R.drawable.icon_category_provinces,
        R.string.pro_feature_regional_weather_title,
        R.string.pro_feature_regional_weather_description
    ),
    SNOW_FORECAST(
        R.drawable.icon_category_snowforecast,
        R.string.pro_feature_snow_forecast_title,
        R.string.pro_feature_snow_forecast_description
    ),
    UNLIMITED_WIDGETS(
        R.drawable.icon_category_widgets,
        R.string.pro_feature_widget_title,
        R.string.pro_feature_widget_description
    ),
    VIDEOS(
        R.drawable.icon_category_videos,
        R.string.pro_feature_videos_title,
        R.string.pro_feature_videos_description
    ),
    WEATHER_MAPS(
        R.drawable.icon_category_weather_maps,
        R.string.pro_feature_inca_maps_title,
        R.string.pro_feature_inca_maps_description
    ),
    WEATHER_STATIONS(
        R.drawable.icon_category_weatherstation,
        R.string.pro_feature_weather_stations_title,
        R.string.pro_feature_weather_stations_description
    ),
    WEBCAM_ARCHIVE(
        R.drawable.icon_category_webcams_archive,
        R.string.pro_feature_webcam_archive_title,
        R.string.pro_feature_webcams_description
    ),
    /**
     * New entries added after this last one leave the ordinals of all existing entries unchanged.
     */
    OSM_MAP(
        R.drawable.icon_category_osm_map,
        R.string.pro_feature_topographical_maps_title,
        R.string.pro_feature_topographical_maps_message
    )
}
