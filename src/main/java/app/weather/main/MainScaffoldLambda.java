/*
 * Composable lambda that, unless skipped, calls ic_2.a and supplies MainScaffold as its remembered
 * content lambda. MainScaffold is built from the captured view model, navigation and action
 * callback.
 */
package app.weather.main;

import app.ui.common.ic_2;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class MainScaffoldLambda implements Function2 {
    public final MainNavigationState viewModel;
    public final c9.z0_2 navigation;
    public final Function1 onAction;

    public MainScaffoldLambda(MainNavigationState mainNavigationState, c9.z0_2 navigation, Function1 function1) {
        this.viewModel = mainNavigationState;
        this.navigation = navigation;
        this.onAction = function1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        // Runs when the mask's low two bits differ from 2, or when the composer decides to run
        // anyway; otherwise the group is skipped.
        if (!composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            composer.skipToGroupEnd();
        } else {
            // rememberComposableLambda keeps one lambda instance under the fixed key across
            // recompositions and updates its captured block, so ic_2.a does not get a new content
            // object each time.
            ic_2.a(null, null, 0L, 0L, 0.0f, 0.0f, androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-1159144709, true, new MainScaffold(this.viewModel, this.navigation, this.onAction), composer), composer, 12582912, 127);
        }
        return Unit.INSTANCE;
    }
}
