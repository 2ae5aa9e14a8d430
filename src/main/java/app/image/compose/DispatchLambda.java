/*
 * One-argument callback whose behavior is fixed by kind at construction: either call
 * ScrollState.Scope.place on the incoming scope with the target at offset 0, 0, or launch a
 * coroutine on a CustomizeLookViewModel that applies a boolean setting. target must hold the type
 * matching kind, or the cast in invoke throws ClassCastException.
 */
package app.image.compose;

import androidx.lifecycle.ViewModelKt;

import app.weather.settings.CustomizeLookViewModel;
import app.weather.settings.SetShowSunPrecipitationTrendLineCoroutine;

import coroutines.CoroutineHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import t2.ScrollState;

public final class DispatchLambda implements Function1 {
    // 0 = ScrollState dispatch, otherwise ViewModel launch
    public final int kind;
    public final Object target;

    public DispatchLambda(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0: {
                ScrollState scrollState = (ScrollState) target;
                ScrollState.Scope.place((ScrollState.Scope) obj, scrollState, 0, 0);
                return Unit.INSTANCE;
            }
            default: {
                CustomizeLookViewModel vm = (CustomizeLookViewModel) target;
                boolean it = ((Boolean) obj).booleanValue();
                // The incoming Boolean is unboxed before launch and captured by the coroutine, so
                // a null argument fails here instead of inside the view model scope.
                CoroutineHelper.launch(
                        ViewModelKt.getViewModelScope(vm),
                        null,
                        null,
                        new SetShowSunPrecipitationTrendLineCoroutine(vm, it, null),
                        3);
                return Unit.INSTANCE;
            }
        }
    }
}
