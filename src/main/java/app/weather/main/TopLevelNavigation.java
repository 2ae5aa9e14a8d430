/*
 * Composes the top-level bottom bar only when AppState reports it should be shown. It passes the
 * top-level destinations, $navigator and a handler bound to AppState.navigateToTopLevelDestination
 * to WeatherBottomBar. When the bar is hidden, an empty group is composed instead and nothing is
 * drawn.
 */
package app.weather.main;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TopLevelNavigation implements Function2 {
    public final AppState $state;
    public final c9.z0_2 $navigator;

    public TopLevelNavigation(AppState appState, c9.z0_2 navigator) {
        this.$state = appState;
        this.$navigator = navigator;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o;
        int changed = (Integer) o1;
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            AppState appState = this.$state;
            if (appState.shouldShowBottomBar(composer)) {
                composer.startReplaceGroup(-447614378);
                hs.a_2 destinations = appState.topLevelDestinations;
                // The handler is cached in a slot and rebuilt only on first composition or when a
                // different AppState instance arrives, so it stays the same object across ordinary
                // recompositions.
                boolean invalid = composer.changedInstance(appState);
                Object navigate = composer.rememberedValue();
                if (invalid || navigate == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                    WeatherAppKt.TopLevelDestinationHandler handler = new WeatherAppKt.TopLevelDestinationHandler(1,
                            appState, AppState.class, "navigateToTopLevelDestination",
                            "navigateToTopLevelDestination(Lcom/brinefen/weather/ui/main/navigation/TopLevelDestination;)V",
                            0);
                    composer.updateRememberedValue(handler);
                    navigate = handler;
                }
                Function1 onNavigate = (Function1) navigate;
                androidx.compose.ui.Modifier modifier = androidx.compose.ui.platform.d_2.a();
                WeatherAppKt.WeatherBottomBar(destinations, onNavigate, $navigator, modifier, composer, 3072);
                composer.endReplaceGroup();
            } else {
                // The empty group has a distinct key so the composer can tell the hidden branch
                // from the shown one when shouldShowBottomBar changes.
                composer.startReplaceGroup(-447224212);
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
