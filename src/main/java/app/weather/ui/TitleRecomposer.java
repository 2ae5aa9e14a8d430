/*
 * Keeps a string and a modifier, and hands them back to showWeatherSymbol on every call, together
 * with the Composer given to invoke.
 */
package app.weather.ui;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

/**
 * Function2 that re-invokes showWeatherSymbol with the captured string and Modifier.
 */
public final class TitleRecomposer implements Function2 {

    public final String location;
    public final Modifier composer;

    /**
     * The trailing int is not stored.
     */
    public TitleRecomposer(String location, Modifier composer, int ignored) {
        this.location = location;
        this.composer = composer;
    }

    @Override
    public Object invoke(Object composerObj, Object flagsObj) {
        // The second argument is unboxed and then discarded. A non-Integer throws
        // ClassCastException, and null throws NullPointerException.
        Composer composer = (Composer) composerObj;
        ((Integer) flagsObj).intValue();
        // The constant 1 goes to RecomposeScopeImplKt.d on every call.
        int flags = RecomposeScopeImplKt.updateChangedFlags(1);
        SymbolIconKt.showWeatherSymbol(this.location, this.composer, composer, flags);
        return Unit.INSTANCE;
    }
}
