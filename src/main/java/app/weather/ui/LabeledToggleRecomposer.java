/*
 * Stores a string, a boolean and a modifier. Each invoke reruns showSymbolCell with them, the
 * caller's Composer and a mask built from 7.
 */
package app.weather.ui;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

public final class LabeledToggleRecomposer implements Function2 {

    public final String location;
    public final boolean composer;
    public final Modifier weather;

    /**
     * The leading int is discarded. The boolean comes last in this parameter list, although it is
     * stored before the modifier.
     */
    public LabeledToggleRecomposer(int ignored, String location, Modifier weather, boolean composer) {
        this.location = location;
        this.composer = composer;
        this.weather = weather;
    }

    @Override
    public Object invoke(Object composerObj, Object flagsObj) {
        Composer composer = (Composer) composerObj;
        ((Integer) flagsObj).intValue();
        int flags = RecomposeScopeImplKt.updateChangedFlags(7);
        // showSymbolCell takes the mask and the composer first, then the string, the modifier and
        // the boolean.
        SymbolCellKt.showSymbolCell(flags, composer, this.location, this.weather, this.composer);
        return Unit.INSTANCE;
    }
}
