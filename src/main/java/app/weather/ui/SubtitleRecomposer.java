package app.weather.ui;

import h1.g3_2;
import h1.q_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import v1.j_2;

/**
 * Function2 that calls the same showWeatherSymbol as TitleRecomposer, with the same arguments.
 */
public final class SubtitleRecomposer implements Function2 {

    public final String location;
    public final j_2 composer;

    public SubtitleRecomposer(String location, j_2 composer, int ignored) {
        this.location = location;
        this.composer = composer;
    }

    @Override
    public Object invoke(Object composerObj, Object flagsObj) {
        q_2 composer = (q_2) composerObj;
        ((Integer) flagsObj).intValue();
        // The constant 1 goes to g3_2.d on every call, independent of the received flags.
        int flags = g3_2.d(1);
        SymbolIconKt.showWeatherSymbol(this.location, this.composer, composer, flags);
        return Unit.INSTANCE;
    }
}
