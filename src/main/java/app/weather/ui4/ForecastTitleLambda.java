/*
 * Function2 whose kind is fixed by which constructor runs. The WeatherForecastLong constructor
 * sets kind 0, which re-invokes ForecastDetailsKt.TemperatureDetails. The String constructor sets
 * kind 1, which emits the text through TextKt.b with a k3_2 alignment element and values read from
 * composition locals. Kind 1 is gated by shouldExecute and skipToGroupEnd, while kind 0 calls
 * TemperatureDetails on every invoke.
 */
package app.weather.ui4;

import a0.k3_2;

import app.ui.common.p2_2;
import app.ui.common.rf_2;
import androidx.compose.material3.TextKt;
import app.ui.common.tf_2;

import c2.h1_2;

import com.brinefen.shared.weather.domain.common.model.WeatherForecastLong;

import androidx.compose.runtime.RecomposeScopeImplKt;

import k3.d0_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ForecastTitleLambda implements Function2 {
    public final int kind;
    /**
     * Holds a WeatherForecastLong for kind 0 and a String for kind 1, matching the constructor
     * that set kind.
     */
    public final Object content;
    public final androidx.compose.ui.Modifier modifier;

    public ForecastTitleLambda(WeatherForecastLong content, androidx.compose.ui.Modifier modifier, int changed) {
        kind = 0;
        this.content = content;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        switch (this.kind) {
            case 0:
                {
                    WeatherForecastLong forecast = (WeatherForecastLong) this.content;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) first;
                    ((Integer) second).getClass();
                    int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                    ForecastDetailsKt.TemperatureDetails(forecast, modifier, composer, flags);
                    return Unit.INSTANCE;
                }
            default:
                {
                    String text = (String) this.content;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) first;
                    int changed = (Integer) second;
                    // Emits text only when the D check passes; otherwise the group is skipped with
                    // composer.skipToGroupEnd().
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        // A k3_2 element built from t2.b_2.a_6 is passed to modifier.l, and that
                        // result is the modifier given to TextKt.b.
                        t2.n_2 alignment = t2.b_2.a_6;
                        k3_2 alignElement = new k3_2(alignment);
                        // The third and fifth arguments come from composer.consume of p2_2.a_6 and
                        // tf_2.a, so they follow whatever composition locals are current at this
                        // point.
                        TextKt.b(text, modifier.l(alignElement), ((h1_2) composer.consume(p2_2.a_6)).a, null,
                                ((rf_2) composer.consume(tf_2.a)).f.a.b, d0_2.w, 0L, null, 0L, 2, false, 1, 0, null,
                                composer, 1572864, 24960, 241576);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
        }
    }

    public ForecastTitleLambda(String content, androidx.compose.ui.Modifier modifier) {
        // Fixes kind at 1, so invoke casts content to a String and takes the text branch.
        kind = 1;
        this.content = content;
        this.modifier = modifier;
    }
}
