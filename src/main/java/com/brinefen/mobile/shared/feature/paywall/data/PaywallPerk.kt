/*
 * Describes each paywall perk as three Android resource ids: an icon drawable, a title string and
 * a description string. The constants do not map one to one onto Feature. DOWNHILL_RUN_ANALYSIS
 * and OSM_MAP exist only here. Feature's LIVE_TRACKING and NONE have no perk. Widgets appear here
 * as UNLIMITED_WIDGETS.
 */
package com.brinefen.mobile.shared.feature.paywall.data

import androidx.annotation.DrawableRes
import androidx.annotation.Keep
import androidx.annotation.StringRes
import com.brinefen.mobile.weather.R

@Keep
enum class PaywallPerk(
    @param:DrawableRes val iconRes: Int,
    @param:StringRes val titleRes: Int,
    @param:StringRes val descriptionRes: Int,
) {
    CUSTOMIZE_LOOK(
        R.drawable.icon_category_customize,
        R.string.title_customize_look,
        R.string.pro_feature_customize_look_description,
    ),
    DOWNHILL_RUN_ANALYSIS(
        R.drawable.icon_category_analysis,
        R.string.pro_feature_activity_segment_analysis_title,
        R.string.pro_feature_activity_segment_analysis_description,
    ),
    NO_ADS(
        R.drawable.icon_category_no_ads,
        R.string.pro_feature_no_ads_title,
        R.string.pro_feature_no_ads_description,
    ),
    PRECISE_WEATHER(
        R.drawable.icon_category_precise_weather,
        R.string.pro_feature_detailed_weather_title,
        R.string.pro_feature_detailed_weather_description,
    ),
    REGIONAL_WEATHER(
        R.drawable.icon_category_provinces,
        R.string.pro_feature_regional_weather_title,
        R.string.pro_feature_regional_weather_description,
    ),
    SNOW_FORECAST(
        R.drawable.icon_category_snowforecast, R.string.pro_feature_snow_forecast_title,
        R.string.pro_feature_snow_forecast_description,
    ),
    UNLIMITED_WIDGETS(
        R.drawable.icon_category_widgets, R.string.pro_feature_widget_title,
        R.string.pro_feature_widget_description,
    ),
    VIDEOS(
        R.drawable.icon_category_videos, R.string.pro_feature_videos_title,
        R.string.pro_feature_videos_description,
    ),
    WEATHER_MAPS(
        R.drawable.icon_category_weather_maps,
        R.string.pro_feature_inca_maps_title,
        R.string.pro_feature_inca_maps_description,
    ),
    WEATHER_STATIONS(
        R.drawable.icon_category_weatherstation,
        R.string.pro_feature_weather_stations_title,
        R.string.pro_feature_weather_stations_description,
    ),
    WEBCAM_ARCHIVE(
        R.drawable.icon_category_webcams_archive,
        R.string.pro_feature_webcam_archive_title,
        R.string.pro_feature_webcams_description,
    ),

    /**
     * OSM_MAP comes after the alphabetical run, so its ordinal and its place in values() are last.
     */
    OSM_MAP(
        R.drawable.icon_category_osm_map,
        R.string.pro_feature_topographical_maps_title,
        R.string.pro_feature_topographical_maps_message,
    ),
}
