/*
 * A single Function2 serving two composable call sites, chosen by which constructor built it. The
 * PopBackStackReference3 constructor sets kind 0 and routes invoke to ContactFormKt.c. The
 * WeatherForecastRegion constructor sets kind 1 and routes invoke to
 * CountryHeaderKt.CountryHeader. The region, data and callback fields are held as Object and cast
 * back in invoke according to kind, so each constructor must stay paired with its branch.
 */
package app.ui.weather;

import app.navigation.PopBackStackReference3;

import com.brinefen.shared.weather.domain.common.datastore.WeatherForecastRegion;

import h1.Composer;
import h1.g3_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.weather.ui5.CountryHeaderKt;

import diagnostics.ui.LogScreenViewModel;

public final class ForecastLambda implements Function2 {
    /**
     * 0 selects the contact-form path. Any other value, including the 1 set by the second
     * constructor, takes the default branch.
     */
    public final int kind;
    /**
     * Typed Object so that both constructors can share it; its real type depends on kind.
     */
    public final Object region;
    public final Object data;
    public final v1.Modifier modifier;
    /**
     * Either a LogScreenViewModel (kind 0) or a Function0 (kind 1).
     */
    public final Object callback;

    public ForecastLambda(PopBackStackReference3 region, ps.ComposableFunction3 data, v1.Modifier modifier, LogScreenViewModel callback, int changed) {
        this.kind = 0;
        this.region = region;
        this.data = data;
        this.modifier = modifier;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        switch (this.kind) {
            case 0: {
                // These casts assume the first constructor set the fields; any other contents
                // would throw ClassCastException.
                PopBackStackReference3 region = (PopBackStackReference3) this.region;
                ps.ComposableFunction3 data = (ps.ComposableFunction3) this.data;
                LogScreenViewModel callback = (LogScreenViewModel) this.callback;
                Composer composer = (Composer) composerArg;
                ((Integer) flagsArg).getClass();
                // Both branches pass g3_2.d(1) and ignore the incoming int apart from unboxing it.
                int changed = g3_2.d(1);
                // The argument order here is region, data, modifier, callback. In the header call
                // below, the callback comes before the modifier.
                ContactFormKt.c(region, data, modifier, callback, composer, changed);
                return Unit.INSTANCE;
            }
            default: {
                WeatherForecastRegion region = (WeatherForecastRegion) this.region;
                app.geo2.CountryWithStates data = (app.geo2.CountryWithStates) this.data;
                Function0 callback = (Function0) this.callback;
                Composer composer = (Composer) composerArg;
                ((Integer) flagsArg).getClass();
                int changed = g3_2.d(1);
                CountryHeaderKt.CountryHeader(region, data, callback, modifier, composer, changed);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Sets kind 1, so invoke takes the default branch and casts the fields back to these parameter
     * types.
     */
    public ForecastLambda(WeatherForecastRegion region, app.geo2.CountryWithStates data, Function0 callback, v1.Modifier modifier, int changed) {
        this.kind = 1;
        this.region = region;
        this.data = data;
        this.callback = callback;
        this.modifier = modifier;
    }

}
