/*
 * Re-invokes WeatherCardKt.WeatherCard with the captured weather text, its action and modifier
 * whenever the composer restarts this scope, so the card recomposes with the same inputs.
 */
package weather.ui;

import com.brinefen.shared.weather.domain.common.model.WeatherText;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class WeatherTextContentLambda2 implements Function2 {
    public final WeatherText $text;
    public final Function0 $action;
    public final androidx.compose.ui.Modifier $modifier;

    public WeatherTextContentLambda2(WeatherText text, Function0 action, androidx.compose.ui.Modifier modifier, int changed) {
        this.$text = text;
        this.$action = action;
        this.$modifier = modifier;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        ((Integer) changedArg).getClass();
        // Only the cast and null check touch changedArg; the forwarded flags are
        // updateChangedFlags(1), independent of the incoming bits.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
        WeatherCardKt.WeatherCard($text, $action, $modifier, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
