/*
 * Resolves this module's layout resources to their binding classes for the data binding runtime. A
 * static SparseIntArray turns each layout resource id into a dense index from 1 to 48.
 * getDataBinder switches on that index, checks the root view's tag string and builds the matching
 * binding class, picking a landscape class where the tag names the layout-land folder. getLayoutId
 * works the other way, from a tag string back to a layout resource id, through a nested lookup
 * table. collectDependencies returns ten mappers from other packages alongside this one.
 */
package com.brinefen.mobile.weather;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import v5.ActivityFavoriteBinding;
import v5.ActivityListviewBinding;
import v5.ActivityOneFragmentBinding;
import v5.ActivityOneFragmentFullscreenBinding;
import v5.ActivityPagerFullscreenBinding;
import v5.ActivityPopupUpgradeProNewBinding;
import v5.ActivityPopupUpgradeProNewLandBinding;
import v5.ActivitySettingsDragsortBinding;
import v5.ActivitySimpleListBinding;
import v5.ActivityWeatherBrowseBinding;
import v5.ActivityWeatherDetailBinding;
import v5.ActivityWebviewBinding;
import v5.ActivityWelcomeLiteBinding;
import v5.ActivityWelcomeLiteLandBinding;
import v5.ConfiguratorBottomSheetBinding;
import v5.ConfiguratorConfigItemBinding;
import v5.ConfiguratorConfigItemWithSubtitleBinding;
import v5.ConfiguratorConfigModalItemBinding;
import v5.ConfiguratorConfigSwitchBinding;
import v5.ConfiguratorConfigSwitchWithSubtitleBinding;
import v5.ConfiguratorLabelBinding;
import v5.ConfiguratorPreviewBinding;
import v5.CustomWeatherDetailIncaLandBinding;
import v5.FragmentArchiveBinding;
import v5.FragmentFavoriteWeatherDetailBinding;
import v5.IncludeHeaderFavouriteTransparentBinding;
import v5.LiSettingsBrinefenSkiProBinding;
import v5.MenuFragmentBinding;
import v5.OverviewBrandingBinding;
import v5.OverviewFavoriteBinding;
import v5.OverviewFavoriteFirstBinding;
import v5.OverviewIntroBinding;
import v5.RowWebcamsBinding;
import v5.SettingGeneralItemUpgradeNowBinding;
import v5.ViewBlockAdBinding;
import v5.WeatherFavoriteCopyrightBinding;
import v5.WeatherFavoriteForecastBinding;
import v5.WeatherFavoriteForecastDailyBinding;
import v5.WeatherFavoriteForecastDailyHeaderBinding;
import v5.WeatherFavoriteForecastDailyIntervalsBinding;
import v5.WeatherFavoriteForecastHeaderBinding;
import v5.WeatherFavoriteForecastHourlyBinding;
import v5.WeatherFavoriteForecastIntervalBinding;
import v5.WeatherFavoriteHeaderBinding;
import v5.WeatherFavoriteRadarBinding;
import v5.WeatherFavoriteSunMoonBinding;
import v5.WeatherFavoriteWeatherStationBinding;
import v5.WeatherFavoriteWeatherStationsHeaderBinding;
import v5.WeatherFavoriteWebcamsBinding;
import v5.WhatsNewDialogBinding;

/**
 * Mapper for this package's layouts. For a layout id or tag outside its two tables, every lookup
 * method answers 0 or null. It throws only when a known layout arrives with a missing or unmatched
 * tag.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Keyed by layout resource id, valued by the case number used in getDataBinder; capacity 48
   * matches the 48 entries put below. SparseIntArray.get reads a missing key as 0, which is why
   * callers test for a value above 0 and why numbering starts at 1.
   */
  private static final SparseIntArray layoutIds = new SparseIntArray(48);

  static {
    // Indices must stay unique and in step with the switch cases: activity_favorite is 1 here and
    // case 1 below builds ActivityFavoriteBinding. Adding a layout means a new index here, a new
    // case in getDataBinder, and a tag entry in InnerLayoutIdLookup.
    layoutIds.put(R.layout.activity_favorite, 1);
    layoutIds.put(R.layout.activity_listview, 2);
    layoutIds.put(R.layout.activity_one_fragment, 3);
    layoutIds.put(R.layout.activity_one_fragment_fullscreen, 4);
    layoutIds.put(R.layout.activity_pager_fullscreen, 5);
    layoutIds.put(R.layout.activity_popup_upgrade_pro_new, 6);
    layoutIds.put(R.layout.activity_settings_dragsort, 7);
    layoutIds.put(R.layout.activity_simple_list, 8);
    layoutIds.put(R.layout.activity_weather_browse, 9);
    layoutIds.put(R.layout.activity_weather_detail, 10);
    layoutIds.put(R.layout.activity_webview, 11);
    layoutIds.put(R.layout.activity_welcome_lite, 12);
    layoutIds.put(R.layout.configurator_bottom_sheet, 13);
    layoutIds.put(R.layout.configurator_config_item, 14);
    layoutIds.put(R.layout.configurator_config_item_with_subtitle, 15);
    layoutIds.put(R.layout.configurator_config_modal_item, 16);
    layoutIds.put(R.layout.configurator_config_switch, 17);
    layoutIds.put(R.layout.configurator_config_switch_with_subtitle, 18);
    layoutIds.put(R.layout.configurator_label, 19);
    layoutIds.put(R.layout.configurator_preview, 20);
    layoutIds.put(R.layout.custom_weather_detail_inca, 21);
    layoutIds.put(R.layout.fragment_archive, 22);
    layoutIds.put(R.layout.fragment_favorite_weather_detail, 23);
    layoutIds.put(R.layout.include_header_favourite_transparent, 24);
    layoutIds.put(R.layout.li_settings_brinefen_ski_pro, 25);
    layoutIds.put(R.layout.menu_fragment, 26);
    layoutIds.put(R.layout.overview_branding, 27);
    layoutIds.put(R.layout.overview_favorite, 28);
    layoutIds.put(R.layout.overview_favorite_first, 29);
    layoutIds.put(R.layout.overview_intro, 30);
    layoutIds.put(R.layout.row_webcams, 31);
    layoutIds.put(R.layout.setting_general_item_upgrade_now, 32);
    layoutIds.put(R.layout.view_block_ad, 33);
    layoutIds.put(R.layout.weather_favorite_copyright, 34);
    layoutIds.put(R.layout.weather_favorite_forecast, 35);
    layoutIds.put(R.layout.weather_favorite_forecast_daily, 36);
    layoutIds.put(R.layout.weather_favorite_forecast_daily_header, 37);
    layoutIds.put(R.layout.weather_favorite_forecast_daily_intervals, 38);
    layoutIds.put(R.layout.weather_favorite_forecast_header, 39);
    layoutIds.put(R.layout.weather_favorite_forecast_hourly, 40);
    layoutIds.put(R.layout.weather_favorite_forecast_interval, 41);
    layoutIds.put(R.layout.weather_favorite_header, 42);
    layoutIds.put(R.layout.weather_favorite_radar, 43);
    layoutIds.put(R.layout.weather_favorite_sun_moon, 44);
    layoutIds.put(R.layout.weather_favorite_weather_station, 45);
    layoutIds.put(R.layout.weather_favorite_weather_stations_header, 46);
    layoutIds.put(R.layout.weather_favorite_webcams, 47);
    // Highest index; it equals the table's initial capacity and the number of the last switch
    // case.
    layoutIds.put(R.layout.whats_new_dialog, 48);
  }

  /**
   * Builds a new list on each call, with new instances of the ten other mappers; its initial
   * capacity of 10 matches that count, and nothing here caches the list or removes duplicates.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(10);
    // The base adapters mapper from the androidx data binding library comes first, and the other
    // nine follow sorted by package name.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new app.rating.DataBinderMapperImpl());
    result.add(new brinefen.favorite_search.DataBinderMapperImpl());
    result.add(new brinefen.lib.list.DataBinderMapperImpl());
    result.add(new brinefen.util.DataBinderMapperImpl());
    result.add(new brinefen.weather_common.DataBinderMapperImpl());
    result.add(new brinefen.weather_stations_app.DataBinderMapperImpl());
    result.add(new brinefen.webcams_app.DataBinderMapperImpl());
    result.add(new com.brinefen.mobile.billing.DataBinderMapperImpl());
    result.add(new com.brinefen.shared.foundation.DataBinderMapperImpl());
    return result;
  }

  /**
   * Builds the binding for one inflated root view. The layout id is first turned into a local
   * index, and an unknown id skips everything and yields null. For a known id the root view's tag
   * picks the binding class. A tag that matches none of that layout's variants raises
   * IllegalArgumentException naming the layout and the received tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For a layout id that is not in layoutIds, SparseIntArray.get returns 0, which fails the test
    // below.
    int localizedLayoutId = layoutIds.get(layoutId);
    // Only indices above 0 belong to this mapper; any other layout goes straight to the return
    // null at the end.
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to belong here, so views of layouts outside
      // this table never reach the null-tag check.
      final Object tag = view.getTag();
      // A null tag is rejected with a RuntimeException rather than a null result, because a known
      // layout without a tag cannot be matched to any binding class.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares the tag as an exact string with equals, so a tag differing in folder,
      // name or suffix reaches the throw at the end of its case. No case falls into the next,
      // because each one ends in a return or a throw.
      switch(localizedLayoutId) {
        // Case 1 shows the common shape: one accepted tag, one binding constructor taking the
        // component and the root view, and a throw for anything else.
        case  1: {
          if ("layout/activity_favorite_0".equals(tag)) {
            return new ActivityFavoriteBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_favorite is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout/activity_listview_0".equals(tag)) {
            return new ActivityListviewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_listview is invalid. Received: " + tag);
        }
        case  3: {
          if ("layout/activity_one_fragment_0".equals(tag)) {
            return new ActivityOneFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_one_fragment is invalid. Received: " + tag);
        }
        case  4: {
          if ("layout/activity_one_fragment_fullscreen_0".equals(tag)) {
            return new ActivityOneFragmentFullscreenBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_one_fragment_fullscreen is invalid. Received: " + tag);
        }
        case  5: {
          if ("layout/activity_pager_fullscreen_0".equals(tag)) {
            return new ActivityPagerFullscreenBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pager_fullscreen is invalid. Received: " + tag);
        }
        // Two layout folders share this layout id, so the tag decides the class. A view inflated
        // from the layout-land variant yields ActivityPopupUpgradeProNewLandBinding, and one from
        // the default folder yields ActivityPopupUpgradeProNewBinding.
        case  6: {
          // The landscape tag is tested first here, while case 12 tests the default tag first. The
          // order has no effect, because the two strings can never both equal the same tag.
          if ("layout-land/activity_popup_upgrade_pro_new_0".equals(tag)) {
            return new ActivityPopupUpgradeProNewLandBinding(component, view);
          }
          if ("layout/activity_popup_upgrade_pro_new_0".equals(tag)) {
            return new ActivityPopupUpgradeProNewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_popup_upgrade_pro_new is invalid. Received: " + tag);
        }
        case  7: {
          if ("layout/activity_settings_dragsort_0".equals(tag)) {
            return new ActivitySettingsDragsortBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_settings_dragsort is invalid. Received: " + tag);
        }
        case  8: {
          if ("layout/activity_simple_list_0".equals(tag)) {
            return new ActivitySimpleListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_simple_list is invalid. Received: " + tag);
        }
        case  9: {
          if ("layout/activity_weather_browse_0".equals(tag)) {
            return new ActivityWeatherBrowseBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_weather_browse is invalid. Received: " + tag);
        }
        case  10: {
          if ("layout/activity_weather_detail_0".equals(tag)) {
            return new ActivityWeatherDetailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_weather_detail is invalid. Received: " + tag);
        }
        case  11: {
          if ("layout/activity_webview_0".equals(tag)) {
            return new ActivityWebviewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_webview is invalid. Received: " + tag);
        }
        // Worked example: a landscape view tagged layout-land/activity_welcome_lite_0 maps from
        // R.layout.activity_welcome_lite to index 12. It fails the first equals, matches the
        // second and returns ActivityWelcomeLiteLandBinding.
        case  12: {
          if ("layout/activity_welcome_lite_0".equals(tag)) {
            return new ActivityWelcomeLiteBinding(component, view);
          }
          if ("layout-land/activity_welcome_lite_0".equals(tag)) {
            return new ActivityWelcomeLiteLandBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_welcome_lite is invalid. Received: " + tag);
        }
        case  13: {
          if ("layout/configurator_bottom_sheet_0".equals(tag)) {
            return new ConfiguratorBottomSheetBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for configurator_bottom_sheet is invalid. Received: " + tag);
        }
        case  14: {
          if ("layout/configurator_config_item_0".equals(tag)) {
            return new ConfiguratorConfigItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for configurator_config_item is invalid. Received: " + tag);
        }
        case  15: {
          if ("layout/configurator_config_item_with_subtitle_0".equals(tag)) {
            return new ConfiguratorConfigItemWithSubtitleBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for configurator_config_item_with_subtitle is invalid. Received: " + tag);
        }
        case  16: {
          if ("layout/configurator_config_modal_item_0".equals(tag)) {
            return new ConfiguratorConfigModalItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for configurator_config_modal_item is invalid. Received: " + tag);
        }
        case  17: {
          if ("layout/configurator_config_switch_0".equals(tag)) {
            return new ConfiguratorConfigSwitchBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for configurator_config_switch is invalid. Received: " + tag);
        }
        case  18: {
          if ("layout/configurator_config_switch_with_subtitle_0".equals(tag)) {
            return new ConfiguratorConfigSwitchWithSubtitleBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for configurator_config_switch_with_subtitle is invalid. Received: " + tag);
        }
        case  19: {
          if ("layout/configurator_label_0".equals(tag)) {
            return new ConfiguratorLabelBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for configurator_label is invalid. Received: " + tag);
        }
        case  20: {
          if ("layout/configurator_preview_0".equals(tag)) {
            return new ConfiguratorPreviewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for configurator_preview is invalid. Received: " + tag);
        }
        // Only the layout-land tag is accepted for this layout, so a custom_weather_detail_inca
        // view carrying a layout/ tag ends in the IllegalArgumentException below.
        case  21: {
          if ("layout-land/custom_weather_detail_inca_0".equals(tag)) {
            return new CustomWeatherDetailIncaLandBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_weather_detail_inca is invalid. Received: " + tag);
        }
        case  22: {
          if ("layout/fragment_archive_0".equals(tag)) {
            return new FragmentArchiveBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_archive is invalid. Received: " + tag);
        }
        case  23: {
          if ("layout/fragment_favorite_weather_detail_0".equals(tag)) {
            return new FragmentFavoriteWeatherDetailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_favorite_weather_detail is invalid. Received: " + tag);
        }
        case  24: {
          if ("layout/include_header_favourite_transparent_0".equals(tag)) {
            return new IncludeHeaderFavouriteTransparentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for include_header_favourite_transparent is invalid. Received: " + tag);
        }
        case  25: {
          if ("layout/li_settings_brinefen_ski_pro_0".equals(tag)) {
            return new LiSettingsBrinefenSkiProBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for li_settings_brinefen_ski_pro is invalid. Received: " + tag);
        }
        case  26: {
          if ("layout/menu_fragment_0".equals(tag)) {
            return new MenuFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for menu_fragment is invalid. Received: " + tag);
        }
        case  27: {
          if ("layout/overview_branding_0".equals(tag)) {
            return new OverviewBrandingBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for overview_branding is invalid. Received: " + tag);
        }
        case  28: {
          if ("layout/overview_favorite_0".equals(tag)) {
            return new OverviewFavoriteBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for overview_favorite is invalid. Received: " + tag);
        }
        case  29: {
          if ("layout/overview_favorite_first_0".equals(tag)) {
            return new OverviewFavoriteFirstBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for overview_favorite_first is invalid. Received: " + tag);
        }
        case  30: {
          if ("layout/overview_intro_0".equals(tag)) {
            return new OverviewIntroBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for overview_intro is invalid. Received: " + tag);
        }
        case  31: {
          if ("layout/row_webcams_0".equals(tag)) {
            return new RowWebcamsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for row_webcams is invalid. Received: " + tag);
        }
        case  32: {
          if ("layout/setting_general_item_upgrade_now_0".equals(tag)) {
            return new SettingGeneralItemUpgradeNowBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for setting_general_item_upgrade_now is invalid. Received: " + tag);
        }
        case  33: {
          if ("layout/view_block_ad_0".equals(tag)) {
            return new ViewBlockAdBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_block_ad is invalid. Received: " + tag);
        }
        case  34: {
          if ("layout/weather_favorite_copyright_0".equals(tag)) {
            return new WeatherFavoriteCopyrightBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for weather_favorite_copyright is invalid. Received: " + tag);
        }
        case  35: {
          if ("layout/weather_favorite_forecast_0".equals(tag)) {
            return new WeatherFavoriteForecastBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for weather_favorite_forecast is invalid. Received: " + tag);
        }
        case  36: {
          if ("layout/weather_favorite_forecast_daily_0".equals(tag)) {
            return new WeatherFavoriteForecastDailyBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for weather_favorite_forecast_daily is invalid. Received: " + tag);
        }
        case  37: {
          if ("layout/weather_favorite_forecast_daily_header_0".equals(tag)) {
            return new WeatherFavoriteForecastDailyHeaderBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for weather_favorite_forecast_daily_header is invalid. Received: " + tag);
        }
        case  38: {
          if ("layout/weather_favorite_forecast_daily_intervals_0".equals(tag)) {
            return new WeatherFavoriteForecastDailyIntervalsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for weather_favorite_forecast_daily_intervals is invalid. Received: " + tag);
        }
        case  39: {
          if ("layout/weather_favorite_forecast_header_0".equals(tag)) {
            return new WeatherFavoriteForecastHeaderBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for weather_favorite_forecast_header is invalid. Received: " + tag);
        }
        case  40: {
          if ("layout/weather_favorite_forecast_hourly_0".equals(tag)) {
            return new WeatherFavoriteForecastHourlyBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for weather_favorite_forecast_hourly is invalid. Received: " + tag);
        }
        case  41: {
          if ("layout/weather_favorite_forecast_interval_0".equals(tag)) {
            return new WeatherFavoriteForecastIntervalBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for weather_favorite_forecast_interval is invalid. Received: " + tag);
        }
        case  42: {
          if ("layout/weather_favorite_header_0".equals(tag)) {
            return new WeatherFavoriteHeaderBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for weather_favorite_header is invalid. Received: " + tag);
        }
        case  43: {
          if ("layout/weather_favorite_radar_0".equals(tag)) {
            return new WeatherFavoriteRadarBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for weather_favorite_radar is invalid. Received: " + tag);
        }
        case  44: {
          if ("layout/weather_favorite_sun_moon_0".equals(tag)) {
            return new WeatherFavoriteSunMoonBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for weather_favorite_sun_moon is invalid. Received: " + tag);
        }
        case  45: {
          if ("layout/weather_favorite_weather_station_0".equals(tag)) {
            return new WeatherFavoriteWeatherStationBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for weather_favorite_weather_station is invalid. Received: " + tag);
        }
        case  46: {
          if ("layout/weather_favorite_weather_stations_header_0".equals(tag)) {
            return new WeatherFavoriteWeatherStationsHeaderBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for weather_favorite_weather_stations_header is invalid. Received: " + tag);
        }
        case  47: {
          if ("layout/weather_favorite_webcams_0".equals(tag)) {
            return new WeatherFavoriteWebcamsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for weather_favorite_webcams is invalid. Received: " + tag);
        }
        // Last case; 48 is the highest value in layoutIds, and every index from 1 to 48 has a
        // case, so no known index leaves the switch without returning or throwing.
        case  48: {
          if ("layout/whats_new_dialog_0".equals(tag)) {
            return new WhatsNewDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for whats_new_dialog is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is unknown to this mapper, since every switch case returns
    // or throws.
    return null;
  }

  /**
   * Overload for a layout whose inflation produced several root views. It checks the input and the
   * first view's tag but builds no binding for any layout here, so every path that does not throw
   * returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is never read out of
    // bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same index lookup as the single-view overload; an id unknown here skips the tag check and
    // returns null.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined; the remaining views in the array are never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // Same rule as the single-view overload: a known layout id with an untagged first view
        // throws.
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Maps a root view tag string back to its layout resource id, returning 0 for a null or
   * unrecognized tag. Both folder variants of one layout give the same id:
   * layout-land/activity_popup_upgrade_pro_new_0 and layout/activity_popup_upgrade_pro_new_0 both
   * return R.layout.activity_popup_upgrade_pro_new.
   */
  @Override
  public int getLayoutId(String tag) {
    // The null check comes before the map lookup, so a null tag returns 0 without touching
    // InnerLayoutIdLookup.
    if (tag == null) {
      return 0;
    }
    // The first access to sKeys triggers the static initializer of InnerLayoutIdLookup. The tag
    // table is therefore built only once getLayoutId receives a non-null tag, and Java class
    // initialization runs that initializer a single time.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A tag missing from the map gives null, which is turned into 0 here for the caller to read as
    // no layout. Returning the Integer directly would unbox null and throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Reverse lookup from a binding resource id to its name. This mapper keeps no such table, so it
   * returns null and the lookup is left to the dependency mappers.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }

  /**
   * Holder class for the tag table, kept apart from layoutIds so that it is built only on demand,
   * through getLayoutId.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Keyed by root view tag, valued by layout resource id. It holds 50 entries: one for each of
     * the 48 layouts, plus second tags for the landscape variants of
     * activity_popup_upgrade_pro_new and activity_welcome_lite.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(50);

    static {
      // Each key must match, character for character, the string tested in the corresponding
      // getDataBinder case. Otherwise getLayoutId and getDataBinder disagree about which tags
      // belong to a layout.
      sKeys.put("layout/activity_favorite_0", R.layout.activity_favorite);
      sKeys.put("layout/activity_listview_0", R.layout.activity_listview);
      sKeys.put("layout/activity_one_fragment_0", R.layout.activity_one_fragment);
      sKeys.put("layout/activity_one_fragment_fullscreen_0", R.layout.activity_one_fragment_fullscreen);
      sKeys.put("layout/activity_pager_fullscreen_0", R.layout.activity_pager_fullscreen);
      // Both the layout-land and layout tags of this layout point to the same resource id,
      // mirroring the two-way choice in case 6.
      sKeys.put("layout-land/activity_popup_upgrade_pro_new_0", R.layout.activity_popup_upgrade_pro_new);
      sKeys.put("layout/activity_popup_upgrade_pro_new_0", R.layout.activity_popup_upgrade_pro_new);
      sKeys.put("layout/activity_settings_dragsort_0", R.layout.activity_settings_dragsort);
      sKeys.put("layout/activity_simple_list_0", R.layout.activity_simple_list);
      sKeys.put("layout/activity_weather_browse_0", R.layout.activity_weather_browse);
      sKeys.put("layout/activity_weather_detail_0", R.layout.activity_weather_detail);
      sKeys.put("layout/activity_webview_0", R.layout.activity_webview);
      sKeys.put("layout/activity_welcome_lite_0", R.layout.activity_welcome_lite);
      // Second key for activity_welcome_lite, so the landscape tag accepted by case 12 also
      // resolves here to R.layout.activity_welcome_lite.
      sKeys.put("layout-land/activity_welcome_lite_0", R.layout.activity_welcome_lite);
      sKeys.put("layout/configurator_bottom_sheet_0", R.layout.configurator_bottom_sheet);
      sKeys.put("layout/configurator_config_item_0", R.layout.configurator_config_item);
      sKeys.put("layout/configurator_config_item_with_subtitle_0", R.layout.configurator_config_item_with_subtitle);
      sKeys.put("layout/configurator_config_modal_item_0", R.layout.configurator_config_modal_item);
      sKeys.put("layout/configurator_config_switch_0", R.layout.configurator_config_switch);
      sKeys.put("layout/configurator_config_switch_with_subtitle_0", R.layout.configurator_config_switch_with_subtitle);
      sKeys.put("layout/configurator_label_0", R.layout.configurator_label);
      sKeys.put("layout/configurator_preview_0", R.layout.configurator_preview);
      // Only the landscape tag is listed for custom_weather_detail_inca, matching case 21, which
      // accepts no other tag.
      sKeys.put("layout-land/custom_weather_detail_inca_0", R.layout.custom_weather_detail_inca);
      sKeys.put("layout/fragment_archive_0", R.layout.fragment_archive);
      sKeys.put("layout/fragment_favorite_weather_detail_0", R.layout.fragment_favorite_weather_detail);
      sKeys.put("layout/include_header_favourite_transparent_0", R.layout.include_header_favourite_transparent);
      sKeys.put("layout/li_settings_brinefen_ski_pro_0", R.layout.li_settings_brinefen_ski_pro);
      sKeys.put("layout/menu_fragment_0", R.layout.menu_fragment);
      sKeys.put("layout/overview_branding_0", R.layout.overview_branding);
      sKeys.put("layout/overview_favorite_0", R.layout.overview_favorite);
      sKeys.put("layout/overview_favorite_first_0", R.layout.overview_favorite_first);
      sKeys.put("layout/overview_intro_0", R.layout.overview_intro);
      sKeys.put("layout/row_webcams_0", R.layout.row_webcams);
      sKeys.put("layout/setting_general_item_upgrade_now_0", R.layout.setting_general_item_upgrade_now);
      sKeys.put("layout/view_block_ad_0", R.layout.view_block_ad);
      sKeys.put("layout/weather_favorite_copyright_0", R.layout.weather_favorite_copyright);
      sKeys.put("layout/weather_favorite_forecast_0", R.layout.weather_favorite_forecast);
      sKeys.put("layout/weather_favorite_forecast_daily_0", R.layout.weather_favorite_forecast_daily);
      sKeys.put("layout/weather_favorite_forecast_daily_header_0", R.layout.weather_favorite_forecast_daily_header);
      sKeys.put("layout/weather_favorite_forecast_daily_intervals_0", R.layout.weather_favorite_forecast_daily_intervals);
      sKeys.put("layout/weather_favorite_forecast_header_0", R.layout.weather_favorite_forecast_header);
      sKeys.put("layout/weather_favorite_forecast_hourly_0", R.layout.weather_favorite_forecast_hourly);
      sKeys.put("layout/weather_favorite_forecast_interval_0", R.layout.weather_favorite_forecast_interval);
      sKeys.put("layout/weather_favorite_header_0", R.layout.weather_favorite_header);
      sKeys.put("layout/weather_favorite_radar_0", R.layout.weather_favorite_radar);
      sKeys.put("layout/weather_favorite_sun_moon_0", R.layout.weather_favorite_sun_moon);
      sKeys.put("layout/weather_favorite_weather_station_0", R.layout.weather_favorite_weather_station);
      sKeys.put("layout/weather_favorite_weather_stations_header_0", R.layout.weather_favorite_weather_stations_header);
      sKeys.put("layout/weather_favorite_webcams_0", R.layout.weather_favorite_webcams);
      // Last entry. A layout added to layoutIds also needs its tag here, or getLayoutId returns 0
      // for views of that layout.
      sKeys.put("layout/whats_new_dialog_0", R.layout.whats_new_dialog);
    }
  }
}
