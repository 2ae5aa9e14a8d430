/*
 * Captures a string and a modifier, and reruns showWeatherSymbol with them and the caller's
 * Composer each time invoke is called.
 */
package app.weather.ui;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

public final class SubtitleRecomposer implements Function2 {

    public final String location;
    public final Modifier composer;

    /**
     * The trailing int is dropped, so it has no effect on the mask.
     */
    public SubtitleRecomposer(String location, Modifier composer, int ignored) {
        this.location = location;
        this.composer = composer;
    }

    @Override
    public Object invoke(Object composerObj, Object flagsObj) {
        // A non-Composer first argument throws ClassCastException here.
        Composer composer = (Composer) composerObj;
        ((Integer) flagsObj).intValue();
        // The constant 1 goes to RecomposeScopeImplKt.d on every call, independent of the received flags.
        int flags = RecomposeScopeImplKt.updateChangedFlags(1);
        SymbolIconKt.showWeatherSymbol(this.location, this.composer, composer, flags);
        return Unit.INSTANCE;
    }
}
