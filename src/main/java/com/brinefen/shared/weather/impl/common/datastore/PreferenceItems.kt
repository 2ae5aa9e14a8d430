/*
 * Holds the typed preference entries in one place, each pairing a DataStore key with a default
 * value. Every entry is built lazily on first access and then reused, so each key and its default
 * are defined once for all callers. The entries come in string, long, int, boolean, enum and JSON
 * kinds. Enum and JSON entries sit under string keys and receive a Class object for conversion.
 * Some settings appear twice under separate keys, such as the webcam lines as an Int and as an
 * enum.
 */
package com.brinefen.shared.weather.impl.common.datastore

import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import com.brinefen.shared.weather.domain.common.datastore.ReferenceType
import com.brinefen.shared.weather.domain.common.datastore.WeatherDetailSection
import com.brinefen.shared.weather.domain.common.model.WeatherTextPosition
import com.brinefen.shared.weather.domain.weatherRadar.WeatherRadarPlaySpeed
import com.brinefen.shared.weather.domain.webcams.WebcamLines
import app.datastore.BooleanPreferenceItem
import app.datastore.EnumPreferenceItem
import app.datastore.IntPreferenceItem
import app.datastore.JsonPreferenceItem
import app.datastore.LongPreferenceItem
import app.datastore.StringPreferenceItem
import app.flow.zero

internal object PreferenceItems {
  /**
   * An empty-string default means an unset version cannot be told apart from a stored empty
   * string; the user UUID and current location id below share this rule.
   */
  val lastVersionItem: StringPreferenceItem by lazy {
    StringPreferenceItem(
      key = stringPreferencesKey("key_last_app_version"),
      defaultValue = "",
    )
  }

  /**
   * Defaults to the value of zero().toEpochMilliseconds(), so an unset value reads as that instant rather
   * than null.
   */
  val legacyWeatherUpdatedAt: LongPreferenceItem by lazy {
    LongPreferenceItem(
      key = longPreferencesKey("key_legacy_weather_updated_at"),
      defaultValue = zero().toEpochMilliseconds(),
    )
  }

  /**
   * Enum entries use a string key and are given the enum's Class so the stored text can be mapped
   * back to a constant.
   */
  val systemOfUnitsItem: EnumPreferenceItem<SystemOfUnits> by lazy {
    EnumPreferenceItem(
      key = stringPreferencesKey("key_system_of_units"),
      defaultValue = SystemOfUnits.METRIC,
      enumClass = SystemOfUnits::class.java,
    )
  }

  val temperatureSystemItem: EnumPreferenceItem<TemperatureSystem> by lazy {
    EnumPreferenceItem(
      key = stringPreferencesKey("key_temperature_system"),
      defaultValue = TemperatureSystem.CELSIUS,
      enumClass = TemperatureSystem::class.java,
    )
  }

  val windSystemItem: EnumPreferenceItem<WindSystem> by lazy {
    EnumPreferenceItem(
      key = stringPreferencesKey("key_wind_system"),
      defaultValue = WindSystem.KILOMETER_PER_HOUR,
      enumClass = WindSystem::class.java,
    )
  }

  /**
   * Compact view and the precipitation legend default to off, while the snow line, five-day
   * forecast, sun and precipitation trend, and temperature line default to on.
   */
  val isShowingCompactViewItem: BooleanPreferenceItem by lazy {
    BooleanPreferenceItem(
      key = booleanPreferencesKey("key_compact_view"),
      defaultValue = false,
    )
  }

  val isShowingPrecipitationForecastLegendItem: BooleanPreferenceItem by lazy {
    BooleanPreferenceItem(
      key = booleanPreferencesKey("key_show_precipitation_forecast_legend"),
      defaultValue = false,
    )
  }

  val isShowingSnowLineItem: BooleanPreferenceItem by lazy {
    BooleanPreferenceItem(
      key = booleanPreferencesKey("key_show_snow_line"),
      defaultValue = true,
    )
  }

  val isShowingFiveDayForecastItem: BooleanPreferenceItem by lazy {
    BooleanPreferenceItem(
      key = booleanPreferencesKey("key_show_five_day_forecast"),
      defaultValue = true,
    )
  }

  val isShowingSunPrecipitationTrendItem: BooleanPreferenceItem by lazy {
    BooleanPreferenceItem(
      key = booleanPreferencesKey("key_sun_precipitation_trend"),
      defaultValue = true,
    )
  }

  val isShowingTemperatureLineItem: BooleanPreferenceItem by lazy {
    BooleanPreferenceItem(
      key = booleanPreferencesKey("key_temperature_line"),
      defaultValue = true,
    )
  }

  val weatherTextPositionItem: EnumPreferenceItem<WeatherTextPosition> by lazy {
    EnumPreferenceItem(
      key = stringPreferencesKey("key_weather_text"),
      defaultValue = WeatherTextPosition.BELOW_TABLE,
      enumClass = WeatherTextPosition::class.java,
    )
  }

  /**
   * Int form of the webcam line setting; the enum form below uses a different key, so both can be
   * present in the store at once and writing one never changes the other.
   */
  val webcamLinesItemLegacy: IntPreferenceItem by lazy {
    IntPreferenceItem(
      key = intPreferencesKey("key_webcam_lines"),
      defaultValue = 1,
    )
  }

  /**
   * Unset reads as SCROLLABLE, whatever value the Int entry above holds.
   */
  val webcamLinesItem: EnumPreferenceItem<WebcamLines> by lazy {
    EnumPreferenceItem(
      key = stringPreferencesKey("key_webcam_lines_enum"),
      defaultValue = WebcamLines.SCROLLABLE,
      enumClass = WebcamLines::class.java,
    )
  }

  val weatherRadarAutoLoopItem: BooleanPreferenceItem by lazy {
    BooleanPreferenceItem(
      key = booleanPreferencesKey("key_weather_radar_auto_loop"),
      defaultValue = true,
    )
  }

  val weatherRadarPlaySpeedItem: EnumPreferenceItem<WeatherRadarPlaySpeed> by lazy {
    EnumPreferenceItem(
      key = stringPreferencesKey("key_weather_radar_play_speed"),
      defaultValue = WeatherRadarPlaySpeed.MEDIUM,
      enumClass = WeatherRadarPlaySpeed::class.java,
    )
  }

  val userUUIDItem: StringPreferenceItem by lazy {
    StringPreferenceItem(
      key = stringPreferencesKey("key_user_uuid"),
      defaultValue = "",
    )
  }

  val isLocationBasedWeatherItem: BooleanPreferenceItem by lazy {
    BooleanPreferenceItem(booleanPreferencesKey("key_location_based_weather"), defaultValue = false)
  }

  /**
   * Default 0 is passed positionally and stands for an unset region id.
   */
  val selectedPrecipitationRegionItem: LongPreferenceItem by lazy {
    LongPreferenceItem(longPreferencesKey("key_selected_precipitation_forecast_region"), 0)
  }

  /**
   * Stored as JSON under a string key; when unset, the default is a region with referenceId 1 and
   * ReferenceType.COUNTRY.
   */
  val selectedWeatherForecastRegionItem: JsonPreferenceItem<WeatherForecastRegionDto> by lazy {
    JsonPreferenceItem<WeatherForecastRegionDto>(
      key = stringPreferencesKey("key_selected_weather_forecast_region"),
      defaultValue = WeatherForecastRegionDto(
        referenceId = 1,
        referenceType = ReferenceType.COUNTRY,
      ),
      jsonClass = WeatherForecastRegionDto::class.java,
    )
  }

  val currentLocationIdItem: StringPreferenceItem by lazy {
    StringPreferenceItem(stringPreferencesKey("key_current_location"), defaultValue = "")
  }

  /**
   * Both id lists default to empty and pass the raw List class, so the String element type is not
   * carried by the Class object itself.
   */
  val favoriteIdsItem: JsonPreferenceItem<List<String>> by lazy {
    JsonPreferenceItem<List<String>>(
      key = stringPreferencesKey("key_favorites_ids"),
      defaultValue = emptyList(),
      jsonClass = stringListClass(),
    )
  }

  val favoriteLegacyIdsItem: JsonPreferenceItem<List<String>> by lazy {
    JsonPreferenceItem<List<String>>(
      key = stringPreferencesKey("key_favorite_legacy_ids"),
      defaultValue = emptyList(),
      jsonClass = stringListClass(),
    )
  }

  /**
   * Unset reads as every WeatherDetailSection constant in declaration order; listClass() infers T
   * as WeatherDetailSection only at compile time.
   */
  val weatherDetailSectionsSortOrderItem: JsonPreferenceItem<List<WeatherDetailSection>> by lazy {
    JsonPreferenceItem<List<WeatherDetailSection>>(
      key = stringPreferencesKey("key_weather_detail_sections_sort_order"),
      defaultValue = WeatherDetailSection.entries.toList(),
      jsonClass = listClass(),
    )
  }

  /**
   * When no number has been stored, this reads as DEFAULT_MIGRATION_VERSION, which is 0.
   */
  val migrationVersionItem: IntPreferenceItem by lazy {
    IntPreferenceItem(
      key = intPreferencesKey("key_migration_version"),
      defaultValue = DEFAULT_MIGRATION_VERSION,
    )
  }
}

/**
 * The unchecked cast always succeeds at run time because generics are erased, so the String
 * element type exists only for the compiler.
 */
@Suppress("UNCHECKED_CAST")
private fun stringListClass(): Class<List<String>> = List::class.java as Class<List<String>>

/**
 * Generic form of the cast above; T comes only from the call site's expected type and is not
 * available at run time.
 */
@Suppress("UNCHECKED_CAST")
private fun <T> listClass(): Class<List<T>> = List::class.java as Class<List<T>>
