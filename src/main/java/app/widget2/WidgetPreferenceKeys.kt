/*
 * Defines the widget's DataStore preference items, each pairing a named preferences key with a
 * default value. Five items are assigned in init and two are built lazily on first access. Stored
 * values are found by key name, so changing a key string stops earlier saved values from being
 * read.
 */
package app.widget2

import app.datastore.BooleanPreferenceItem
import app.datastore.IntPreferenceItem
import app.datastore.StringPreferenceItem
import app.widget.WidgetColor
import app.widget.FiveDayForecastWidgetType
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey

public object WidgetPreferenceKeys {
    public final val backgroundColorKey: StringPreferenceItem

    /** The serialized five-day UI state, built on first access. */
    public final val backgroundOpacityDefault: StringPreferenceItem by lazy {
        StringPreferenceItem(stringPreferencesKey("key_widget_five_days_ui_state"), "")
    }

    public final val backgroundOpacityKey: IntPreferenceItem

    public final val locationNameOpacityKey: IntPreferenceItem

    /** The widget type, stored by enum name, built on first access. */
    public final val selectedLocationDefault: StringPreferenceItem by lazy {
        // Renaming the FIVE_DAY constant changes this default and any stored name it must match.
        StringPreferenceItem(stringPreferencesKey("key_widget_selected_type"), FiveDayForecastWidgetType.FIVE_DAY.name)
    }

    public final val selectedLocationKey: StringPreferenceItem

    public final val showLocationNameKey: BooleanPreferenceItem

    /**
     * Every final val without an initializer or delegate must be assigned here, or the object does
     * not compile.
     */
    init {
        // An empty string is the stored default: no location chosen yet.
        selectedLocationKey = StringPreferenceItem(stringPreferencesKey("key_widget_selected_location"), "");
        showLocationNameKey = BooleanPreferenceItem(booleanPreferencesKey("key_widget_is_showing_location_name"), true);
        // Location name opacity defaults to 30, while background opacity at the end defaults to
        // 100.
        locationNameOpacityKey = IntPreferenceItem(intPreferencesKey("key_widget_location_name_opacity"), 30);
        // The color default is stored as the hexValue string of WidgetColor.GREY, not as the enum
        // itself.
        backgroundColorKey = StringPreferenceItem(stringPreferencesKey("key_widget_background_color"), WidgetColor.GREY.hexValue);
        backgroundOpacityKey = IntPreferenceItem(intPreferencesKey("key_widget_background_opacity"), 100);
    }
}
