/*
 * Produces a value lazily by the kind chosen at construction: either a string preference item for
 * the last stored app version, or the set of time zone ids that kotlinx-datetime reports as
 * available.
 */
package app.defaults;

import app.datastore.StringPreferenceItem;

import kotlinx.datetime.TimeZone;

import kotlin.jvm.functions.Function0;

import androidx.datastore.preferences.core.PreferencesKeys;

public final class LastVersionDefault implements Function0 {
    public final int kind;

    public LastVersionDefault(int kind) {
        this.kind = kind;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Kind 0 builds a new item on each call; any other kind falls through to the zone-id
        // lookup.
        switch (this.kind) {
            case 0:
                return new StringPreferenceItem(PreferencesKeys.stringKey("key_last_app_version"), "");
            default:
                TimeZone.Companion.getClass();
                return TimeZone.Companion.getAvailableZoneIds();
        }
    }
}
