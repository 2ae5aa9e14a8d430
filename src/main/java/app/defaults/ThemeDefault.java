/*
 * Returns one of three values chosen by the kind passed to the constructor: an enum preference
 * item for the UI theme defaulting to SYSTEM, a new ThemeState, or the ThemeNone.DEFAULT constant.
 */
package app.defaults;

import app.datastore.EnumPreferenceItem;

import app.model.ThemeMode;

import app.ui.common.ThemeState;

import kotlin.jvm.functions.Function0;

import androidx.datastore.preferences.core.PreferencesKeys;

import theme.ThemeNone;

public final class ThemeDefault implements Function0 {
    public final int kind;

    public ThemeDefault(int kind) {
        this.kind = kind;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Only kinds 0 and 1 allocate a fresh object per call; every other kind returns the one
        // shared default constant.
        switch (this.kind) {
            case 0:
                return new EnumPreferenceItem<>(PreferencesKeys.stringKey("key_ui_theme"), ThemeMode.SYSTEM, ThemeMode.class);
            case 1:
                return new ThemeState();
            default:
                return ThemeNone.DEFAULT;
        }
    }
}
