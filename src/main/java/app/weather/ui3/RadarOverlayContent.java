/*
 * Restart lambda for the settings route: it captures the ui state, event callback, navigator,
 * modifier and CustomizeLookViewModel, and each invocation calls
 * WeatherDetailScreens.SettingsRoute again with them and the given composer.
 */
package app.weather.ui3;

import app.navigation.PopBackStackFallbackAction;
import app.weather.settings.CustomizeLookViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class RadarOverlayContent implements Function2 {
    public final PopBackStackFallbackAction uiState;
    public final Function1 onEvent;
    public final kotlin.jvm.functions.Function3 navigator;
    public final androidx.compose.ui.Modifier modifier;
    public final CustomizeLookViewModel viewModel;

    public RadarOverlayContent(PopBackStackFallbackAction uiState, Function1 onEvent, kotlin.jvm.functions.Function3 navigator, androidx.compose.ui.Modifier modifier, CustomizeLookViewModel viewModel, int changed) {
        this.uiState = uiState;
        this.onEvent = onEvent;
        this.navigator = navigator;
        this.modifier = modifier;
        this.viewModel = viewModel;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerParam, Object changedParam) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerParam;
        ((Integer) changedParam).getClass();
        // Flags of 1 set the force bit, so SettingsRoute is recomposed on this call rather than
        // skipped; the incoming changed value is only cast to Integer, which throws on null.
        int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
        WeatherDetailScreens.SettingsRoute(this.uiState, this.onEvent, this.navigator, this.modifier, this.viewModel, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
