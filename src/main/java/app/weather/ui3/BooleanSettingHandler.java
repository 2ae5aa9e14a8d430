/*
 * Adapts a one-argument callback into a view-model update: each call builds a
 * SetShowFiveDayForecastCoroutine from the stored CustomizeLookViewModel and the given boolean,
 * passes it with that view model's viewModelScope to ct.f_2.c, and returns Unit.
 */
package app.weather.ui3;

import app.weather.settings.CustomizeLookViewModel;
import app.weather.settings.SetShowFiveDayForecastCoroutine;
import androidx.lifecycle.ViewModelKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class BooleanSettingHandler implements Function1 {
    public final CustomizeLookViewModel viewModel;

    public BooleanSettingHandler(CustomizeLookViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object valueParam) {
        // A null or non-Boolean argument throws here.
        boolean value = ((Boolean) valueParam).booleanValue();
        CustomizeLookViewModel viewModel = this.viewModel;
        ct.f_2.c(ViewModelKt.getViewModelScope(viewModel), null, null, new SetShowFiveDayForecastCoroutine(viewModel, value, null), 3);
        return Unit.INSTANCE;
    }
}
