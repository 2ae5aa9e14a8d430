package app.weather.main;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Bottom-bar slot of the main scaffold; it draws nothing unless the app state says the bar is
 * shown.
 */
public final class TopLevelNavigation implements Function2 {
    public final AppState $state;
    public final c9.z0_2 $navigator;

    public TopLevelNavigation(AppState appState, c9.z0_2 navigator) {
        this.$state = appState;
        this.$navigator = navigator;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        h1.q_2 composer = (h1.q_2) o;
        int changed = (Integer) o1;
        if (composer.D(changed & 1, (changed & 3) != 2)) {
            AppState appState = this.$state;
            if (appState.shouldShowBottomBar(composer)) {
                // Each branch opens its own group with a distinct key, so switching between
                // showing and hiding the bar replaces the slots rather than mixing them.
                composer.M(-447614378);
                hs.a_2 destinations = appState.topLevelDestinations;
                boolean invalid = composer.L(appState);
                Object navigate = composer.g();
                // The handler is cached and rebuilt only when the app state instance changes,
                // which keeps the same callback across recompositions.
                if (invalid || navigate == h1.q_2.a_2.a) {
                    WeatherAppKt.TopLevelDestinationHandler handler = new WeatherAppKt.TopLevelDestinationHandler(1,
                            appState, AppState.class, "navigateToTopLevelDestination",
                            "navigateToTopLevelDestination(Lcom/brinefen/weather/ui/main/navigation/TopLevelDestination;)V",
                            0);
                    composer.F(handler);
                    navigate = handler;
                }
                Function1 onNavigate = (Function1) navigate;
                v1.j_2 modifier = androidx.compose.ui.platform.d_2.a();
                WeatherAppKt.WeatherBottomBar(destinations, onNavigate, $navigator, modifier, composer, 3072);
                composer.E();
            } else {
                // The empty group keeps the slot structure balanced when no bar is drawn.
                composer.M(-447224212);
                composer.E();
            }
        } else {
            composer.y();
        }
        return Unit.a;
    }
}
