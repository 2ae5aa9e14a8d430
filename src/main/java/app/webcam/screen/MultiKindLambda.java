/*
 * Restart lambda that serves three composables, chosen by kind: the webcam grid, a content host
 * drawing a keyed child, or a weather station item. The three Object fields hold different types
 * for each kind and are cast at use. The general constructor takes flags before kind, while the
 * second one fixes kind at 2.
 */
package app.webcam.screen;

import app.weather.station2.WeatherStationItem;
import app.weather.stations.WeatherStationCards;

import composable.ComposableLambda;

import content.ContentHost;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import runtime.ChangeFlagsKt;
import runtime.Composer;

import valvito.Modifier;

public final class MultiKindLambda implements Function2 {
    public final int kind;
    public final Object nearbyItem;
    public final Object webcamCount;
    public final Object onClick;
    public final int flags;

    /**
     * The argument order is item, second value, third value, flags, then kind, so flags comes
     * before kind.
     */
    public MultiKindLambda(Object obj, Object obj2, Object obj3, int i, int i2) {
        this.kind = i2;
        this.nearbyItem = obj;
        this.webcamCount = obj2;
        this.onClick = obj3;
        this.flags = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) obj;
                // Kind 0 expects the success state, a Function1 click callback and a Modifier in
                // the three slots.
                WebcamScreenKt.WebcamGrid((WebcamOverviewState.SuccessState) this.nearbyItem, (Function1) this.webcamCount, (Modifier) this.onClick, composer, ChangeFlagsKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            }
            case 1: {
                ContentHost host = (ContentHost) this.nearbyItem;
                ComposableLambda lambda = (ComposableLambda) this.onClick;
                Composer composer2 = (Composer) obj;
                int d = ChangeFlagsKt.updateChangedFlags(this.flags | 1);
                // Kind 1 passes the second slot on as the content key and draws the third slot as
                // a composable lambda inside the host.
                host.Content(this.webcamCount, lambda, composer2, d);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer3 = (Composer) obj;
                // Unlike the other kinds, the saved flags are passed as a separate last argument
                // instead of being merged into the change flags, which carry only the force bit
                // here.
                WeatherStationCards.WeatherStationItem((WeatherStationItem) this.nearbyItem, (Function2) this.webcamCount, (Modifier) this.onClick, composer3, ChangeFlagsKt.updateChangedFlags(1), this.flags);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * kind is fixed at 2, and flags are taken from the last argument.
     */
    public MultiKindLambda(WeatherStationItem weatherStationItem, Function2 function2, Modifier modifier, int i, int i2) {
        this.kind = 2;
        this.nearbyItem = weatherStationItem;
        this.webcamCount = function2;
        this.onClick = modifier;
        this.flags = i2;
    }
}
