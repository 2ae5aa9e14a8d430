/*
 * Holds ten arguments for FavoritesScreenKt.FavoriteItem and replays them unchanged whenever the
 * lambda is invoked with a composer, so the item is called again with identical inputs.
 */
package favorites;

import advertisement.AdvertisementState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class OverviewContentWrapper implements Function2 {
    public final FavoritesState.SuccessState contentState;
    public final AdvertisementState webcamItem;
    /**
     * These four booleans are forwarded in declaration order as FavoriteItem's third to sixth
     * arguments.
     */
    public final boolean isExpanded;
    public final boolean isEnabled;
    public final boolean isVisible;
    public final boolean isSelected;
    public final ps.n_2 content;
    public final Function1 onItemSelected;
    public final Function1 onLongPress;
    public final v1.j_2 modifier;

    public OverviewContentWrapper(FavoritesState.SuccessState successState, AdvertisementState advertisementState, boolean isExpanded, boolean isEnabled, boolean isVisible, boolean isSelected, ps.n_2 content, Function1 onItemSelected, Function1 onLongPress, v1.j_2 modifier, int i) {
        this.contentState = successState;
        this.webcamItem = advertisementState;
        this.isExpanded = isExpanded;
        this.isEnabled = isEnabled;
        this.isVisible = isVisible;
        this.isSelected = isSelected;
        this.content = content;
        this.onItemSelected = onItemSelected;
        this.onLongPress = onLongPress;
        this.modifier = modifier;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be an h1.q_2; anything else fails the cast with
        // ClassCastException.
        h1.q_2 composer = (h1.q_2) obj;
        ((Number) obj2).intValue();
        // The caller's flags are ignored; the changed argument is always 1, passed through
        // h1.g3_2.d, whatever value the invocation carried.
        FavoritesScreenKt.FavoriteItem(this.contentState, this.webcamItem, this.isExpanded, this.isEnabled, this.isVisible, this.isSelected, this.content, this.onItemSelected, this.onLongPress, this.modifier, composer, h1.g3_2.d(1));
        return Unit.INSTANCE;
    }
}
