/*
 * Returns one of two values chosen by the captured mode: the boxed integer 2 for mode 0, and for
 * any other mode a newly built j_2 describing WidgetUiState and its four subtypes.
 */
package app.weather.compose;

import java.lang.annotation.Annotation;

import kotlin.jvm.functions.Function0;

import qs.k0_2;

import ut.j_2;

import widget.WidgetUiState;

import yt.u1_2;

public final class FiveDayUiStateTypeLambda implements Function0 {
    public final int mode;

    public FiveDayUiStateTypeLambda(int mode) {
        this.mode = mode;
    }

    @Override
    public final Object invoke() {
        // Only 0 is matched; every other mode value, negatives included, takes the default branch.
        switch (this.mode) {
            case 0:
                return 2;
            default:
                // Both arrays list Empty, Error, NeedsMigration and Success in that order; the
                // first three entries pair a name string with the type's singleton instance, while
                // Success uses its own SuccessSerializer. A new instance is built on every call.
                return new j_2<>("com.brinefen.weather.ui.widget.fiveDayForecast.UiStateDto", k0_2.a(WidgetUiState.class), new xs.b_2[]{k0_2.a(WidgetUiState.Empty.class), k0_2.a(WidgetUiState.Error.class), k0_2.a(WidgetUiState.NeedsMigration.class), k0_2.a(WidgetUiState.Success.class)}, new ut.b_2[]{new u1_2<>("com.brinefen.mobile.weather.feature.widgets.fiveDayForecast.configuration.data.FiveDayForecastWidgetUiState.Empty", WidgetUiState.Empty.INSTANCE, new Annotation[0]), new u1_2<>("com.brinefen.mobile.weather.feature.widgets.fiveDayForecast.configuration.data.FiveDayForecastWidgetUiState.Error", WidgetUiState.Error.INSTANCE, new Annotation[0]), new u1_2<>("com.brinefen.mobile.weather.feature.widgets.fiveDayForecast.configuration.data.FiveDayForecastWidgetUiState.NeedsMigration", WidgetUiState.NeedsMigration.INSTANCE, new Annotation[0]), WidgetUiState.Success.SuccessSerializer.INSTANCE}, new Annotation[0]);
        }
    }
}
