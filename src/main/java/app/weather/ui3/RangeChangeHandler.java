/*
 * Two-argument callback that builds a ReorderDetailSectionsCoroutine from the stored
 * CustomizeLookViewModel and the from and to values, then hands it with the view model's
 * viewModelScope to ct.f_2.c.
 */
package app.weather.ui3;

import app.weather.settings.CustomizeLookViewModel;
import app.weather.settings.ReorderDetailSectionsCoroutine;
import androidx.lifecycle.ViewModelKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RangeChangeHandler implements Function2 {
    public final CustomizeLookViewModel viewModel;

    public RangeChangeHandler(CustomizeLookViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object fromParam, Object toParam) {
        // Both arguments must be non-null Integers; no range check happens before they are passed
        // on.
        int from = ((Integer) fromParam).intValue();
        int to = ((Integer) toParam).intValue();
        CustomizeLookViewModel viewModel = this.viewModel;
        ct.f_2.c(ViewModelKt.getViewModelScope(viewModel), null, null, new ReorderDetailSectionsCoroutine(viewModel, from, to, null), 3);
        return Unit.INSTANCE;
    }
}
