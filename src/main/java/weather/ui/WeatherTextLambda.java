/*
 * Re-invokes WeatherCardKt.WeatherHeader with the captured text and modifier when the composer
 * restarts this scope.
 */
package weather.ui;

import com.brinefen.shared.weather.domain.common.model.WeatherText;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class WeatherTextLambda implements Function2 {
    public final WeatherText $text;
    public final androidx.compose.ui.Modifier $modifier;

    public WeatherTextLambda(WeatherText text, androidx.compose.ui.Modifier modifier, int changed) {
        this.$text = text;
        this.$modifier = modifier;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        ((Integer) changedArg).getClass();
        // changedArg is cast and null-checked but not read; flags come from updateChangedFlags(1),
        // and the trailing 0 is passed as the default mask, so the captured modifier is used as
        // given.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
        WeatherCardKt.WeatherHeader($text, $modifier, composer, updatedFlags, 0);
        return Unit.INSTANCE;
    }
}
