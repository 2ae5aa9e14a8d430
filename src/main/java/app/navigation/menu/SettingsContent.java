/*
 * Calls IncaOffsetNavigationHelper.LocationSection again with the captured coordinate and
 * NavigateUpReference. The changed value it receives is unboxed only as a null check, and
 * g3_2.d(1) supplies the mask instead, so every call uses the same flags whatever the caller
 * passed.
 */
package app.navigation.menu;

import app.geo.LocationCoordinate2DImpl;

import app.navigation.NavigateUpReference;

import h1.Composer;
import h1.g3_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SettingsContent implements Function2 {
    public final LocationCoordinate2DImpl settingsState;
    public final NavigateUpReference route;

    /**
     * The trailing int argument is ignored.
     */
    public SettingsContent(LocationCoordinate2DImpl settingsState, NavigateUpReference route, int unused) {
        this.settingsState = settingsState;
        this.route = route;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        int changedFlags = g3_2.d(1);
        IncaOffsetNavigationHelper.LocationSection(settingsState, route, composer, changedFlags);
        Unit unit = Unit.INSTANCE;
        return unit;
    }
}
