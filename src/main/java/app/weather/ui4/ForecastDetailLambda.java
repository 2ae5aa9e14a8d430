/*
 * Composable content that, when composer.shouldExecute allows it, emits a TableSpacer and then a
 * ForecastLongSection for the captured forecast, and otherwise skips its group.
 */
package app.weather.ui4;

import app.weather.screen.ForecastLongSectionKt;
import app.weather.screen.TableComposablesKt;

import com.brinefen.shared.weather.domain.common.model.WeatherForecastLong;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ForecastDetailLambda implements Function2 {
    public final WeatherForecastLong forecast;

    public ForecastDetailLambda(WeatherForecastLong forecast) {
        this.forecast = forecast;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) first;
        int changed = (Integer) second;
        // For changed 2 the arguments are (false, 0), and for changed 3 they are (true, 1).
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            TableComposablesKt.TableSpacer(null, composer, 0);
            ForecastLongSectionKt.ForecastLongSection(forecast, true, null, composer, 48, 4);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
