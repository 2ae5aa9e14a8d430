package app.widget2

import app.datastore.BooleanPreferenceItem
import app.datastore.IntPreferenceItem
import app.datastore.StringPreferenceItem
import app.widget.WidgetColor
import l5.PreferencesKeys
import weather.search.IntFactory

public object WidgetPreferenceKeys {
    public final val backgroundColorKey: StringPreferenceItem

    public final val backgroundOpacityDefault: Lazy<Any?>

    public final val backgroundOpacityKey: IntPreferenceItem

    public final val locationNameOpacityKey: IntPreferenceItem

    public final val selectedLocationDefault: Lazy<Any?>

    public final val selectedLocationKey: StringPreferenceItem

    public final val showLocationNameKey: BooleanPreferenceItem

    /**
     * Each item pairs a preferences key with the value used when nothing is stored. Renaming a key
     * string orphans values already saved under the old name.
     */
    init {
        // An empty string is the stored default. The real fallback comes from
        // selectedLocationDefault, which is computed lazily.
        selectedLocationKey = StringPreferenceItem(PreferencesKeys.d("key_widget_selected_location"), "");
        selectedLocationDefault = lazy(DefaultLocationLambda());
        showLocationNameKey = BooleanPreferenceItem(PreferencesKeys.a("key_widget_is_showing_location_name"), true);
        locationNameOpacityKey = IntPreferenceItem(PreferencesKeys.b("key_widget_location_name_opacity"), 30);
        backgroundColorKey = StringPreferenceItem(PreferencesKeys.d("key_widget_background_color"), WidgetColor.GREY.hexValue);
        backgroundOpacityKey = IntPreferenceItem(PreferencesKeys.b("key_widget_background_opacity"), 100);
        // IntFactory(2) runs only on first access of backgroundOpacityDefault.
        backgroundOpacityDefault = lazy(IntFactory(2));
    }
}
