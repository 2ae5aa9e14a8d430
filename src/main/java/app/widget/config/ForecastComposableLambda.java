/*
 * Holds two composable bodies picked by variant. Variant 0 renders FinishConfigurationButton for a
 * fixed sample state with a no-op callback. Any other value shows se_2.b with the webcams title.
 * Both run only when composer.D accepts the bits of p1, and otherwise call y().
 */
package app.widget.config;

import b3.e_2;

import app.ui.common.se_2;

import com.brinefen.mobile.weather.R;

import app.widget.FavoritesUiState;
import app.widget.FiveDayForecastWidgetConfiguration;
import app.widget.FiveDayForecastWidgetType;
import app.widget.WidgetColor;

import h1.q_2;

import kotlin.Unit;
import kotlin.collections.h0_2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ForecastComposableLambda implements Function2 {
    public final int variant;

    public ForecastComposableLambda(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        switch (this.variant) {
            case 0:
                q_2 composer = (q_2) p0;
                int intValue = ((Integer) p1).intValue();
                if (composer.D(intValue & 1, (intValue & 3) != 2)) {
                    // The state is rebuilt on each accepted pass from h0_2.d, a FIVE_DAY
                    // configuration and null. The configuration uses the green color's hex value
                    // and 32. Only the callback below is kept across passes.
                    FavoritesUiState.SuccessState successState = new FavoritesUiState.SuccessState(h0_2.d, new FiveDayForecastWidgetConfiguration(FiveDayForecastWidgetType.FIVE_DAY, WidgetColor.GREEN.getHexValue(), 32), null);
                    // reuse the remembered callback, creating it on first composition
                    Object onClick = composer.g();
                    if (onClick == q_2.a_2.a) {
                        onClick = new NoOpLambda(0);
                        composer.F(onClick);
                    }
                    FinishConfigurationButton.FinishConfigurationButton(successState, (Function0) onClick, null, composer, 48, 4);
                } else {
                    composer.y();
                }
                return Unit.INSTANCE;
            default:
                q_2 composer2 = (q_2) p0;
                int intValue2 = ((Integer) p1).intValue();
                if (composer2.D(intValue2 & 1, (intValue2 & 3) != 2)) {
                    se_2.b(e_2.a(R.string.title_webcams, composer2), null, 0L, null, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 0, 0, 262142);
                } else {
                    composer2.y();
                }
                return Unit.INSTANCE;
        }
    }
}
