package app.weather.ui;

import h1.g3_2;
import h1.q_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import v1.j_2;

/**
 * Function2 that re-invokes showSymbolCell. Its argument order differs from the constructor's,
 * with flags and composer first.
 */
public final class LabeledToggleRecomposer implements Function2 {

    public final String location;
    public final boolean composer;
    public final j_2 weather;

    public LabeledToggleRecomposer(int ignored, String location, j_2 weather, boolean composer) {
        this.location = location;
        this.composer = composer;
        this.weather = weather;
    }

    @Override
    public Object invoke(Object composerObj, Object flagsObj) {
        q_2 composer = (q_2) composerObj;
        ((Integer) flagsObj).intValue();
        // The constant 7 is used on every call, independent of the received flags.
        int flags = g3_2.d(7);
        SymbolCellKt.showSymbolCell(flags, composer, this.location, this.weather, this.composer);
        return Unit.INSTANCE;
    }
}
