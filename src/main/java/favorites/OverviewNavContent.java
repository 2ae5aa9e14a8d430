/*
 * Replays seven stored values into FavoritesScreenKt.FavoritesScreen each time it is invoked,
 * ignoring the incoming flags and passing 1 through h1.g3_2.d.
 */
package favorites;

import advertisement.ui.AdvertisementListItemViewModel;

import app.navigation.NavigateToScreenReference;
import app.navigation.WeatherDetailNavigation;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class OverviewNavContent implements Function2 {
    public final ps.n_2 content;
    public final WeatherDetailNavigation navState;
    public final NavigateToScreenReference onNavigate;
    public final Function1 onSelect;
    public final v1.j_2 modifier;
    public final FavoritesViewModel uiState;
    public final AdvertisementListItemViewModel actions;

    public OverviewNavContent(ps.n_2 content, WeatherDetailNavigation weatherDetailNavigation, NavigateToScreenReference navigateToScreenReference, Function1 onSelect, v1.j_2 modifier, FavoritesViewModel favoritesViewModel, AdvertisementListItemViewModel advertisementListItemViewModel, int i) {
        this.content = content;
        this.navState = weatherDetailNavigation;
        this.onNavigate = navigateToScreenReference;
        this.onSelect = onSelect;
        this.modifier = modifier;
        // The FavoritesViewModel is stored as uiState and the AdvertisementListItemViewModel as
        // actions; FavoritesScreen receives them as its sixth and seventh arguments.
        this.uiState = favoritesViewModel;
        this.actions = advertisementListItemViewModel;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        h1.q_2 composer = (h1.q_2) obj;
        ((Number) obj2).intValue();
        // Arguments go out in constructor order with no transformation; only the composer and the
        // flag value are added.
        FavoritesScreenKt.FavoritesScreen(this.content, this.navState, this.onNavigate, this.onSelect, this.modifier, this.uiState, this.actions, composer, h1.g3_2.d(1));
        return Unit.INSTANCE;
    }
}
