/*
 * Restart lambda that calls WeatherAppKt.WeatherApp again with the view model, preferences and
 * action callback it captured, then returns Unit. The Compose runtime calls it with a Composer and
 * a changed mask. The mask is unboxed and then not used.
 */
package app.weather.main;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class AppScaffoldLambda implements Function2 {
    public final MainNavigationState viewModel;
    public final vc.b_2 preferences;
    public final Function1 onAction;

    /**
     * The trailing int argument is accepted but not stored.
     */
    public AppScaffoldLambda(MainNavigationState mainNavigationState, vc.b_2 preferences, Function1 function1, int i) {
        this.viewModel = mainNavigationState;
        this.preferences = preferences;
        this.onAction = function1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // A fixed mask of RecomposeScopeImplKt.updateChangedFlags(1) is used, so the caller's changed bits are never carried over.
        WeatherAppKt.WeatherApp(this.viewModel, this.preferences, this.onAction, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
