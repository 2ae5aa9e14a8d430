/*
 * Supplies one of two unrelated values on demand, picked by the integer passed at construction: a
 * long preference item for the app start counter, or a fixed weather text position.
 */
package app.defaults;

import app.datastore.LongPreferenceItem;

import com.brinefen.shared.weather.domain.common.model.WeatherTextPosition;

import kotlin.jvm.functions.Function0;

import androidx.datastore.preferences.core.PreferencesKeys;

public final class AppStartCountDefault implements Function0 {
    public final int kind;

    public AppStartCountDefault(int kind) {
        this.kind = kind;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Kind 0 builds a fresh preference item with default 0 on every call; every other kind,
        // negatives included, returns the BELOW_TABLE constant.
        switch (this.kind) {
            case 0:
                return new LongPreferenceItem(PreferencesKeys.longKey("key_app_start_count"), 0L);
            default:
                return WeatherTextPosition.BELOW_TABLE;
        }
    }
}
