/*
 * Wraps WeatherTextViews.renderWeatherText as a (Composer, Integer) function over a fixed text and
 * modifier. The Integer is only cast, so null throws before rendering.
 */
package app.weather.ui6;

import com.brinefen.shared.weather.domain.common.model.WeatherText;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

public final class WeatherTextItemContent implements Function2 {
    public final WeatherText text;
    public final Modifier modifier;

    /**
     * The changed parameter is not stored, so every rerun uses updateChangedFlags(1) whatever the
     * first call passed.
     */
    public WeatherTextItemContent(WeatherText text, Modifier modifier, int changed) {
        this.text = text;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        ((Integer) o1).getClass();
        int changed = RecomposeScopeImplKt.updateChangedFlags(1);
        WeatherTextViews.renderWeatherText(text, modifier, composer, changed);
        return Unit.INSTANCE;
    }
}
