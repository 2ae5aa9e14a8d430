/*
 * Function1 bound to one CustomizeLookViewModel. Each Boolean it receives goes into a new
 * SetCompactViewCoroutine, which is handed to ct.f_2.c together with the view model's
 * viewModelScope.
 */
package app.weather.ui3;

import androidx.lifecycle.ViewModelKt;

import app.weather.settings.CustomizeLookViewModel;
import app.weather.settings.SetCompactViewCoroutine;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class LaunchBooleanUpdate implements Function1 {
    public final CustomizeLookViewModel viewModel;

    public LaunchBooleanUpdate(CustomizeLookViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The unboxing throws if the argument is null or not a Boolean.
        boolean value = ((Boolean) obj).booleanValue();
        CustomizeLookViewModel viewModel = this.viewModel;
        ct.f_2.c(ViewModelKt.getViewModelScope(viewModel), null, null, new SetCompactViewCoroutine(viewModel, value, null), 3);
        return Unit.INSTANCE;
    }
}
