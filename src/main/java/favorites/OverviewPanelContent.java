/*
 * Builds the favorites panel content on each executed pass. It appends a FillElement to the stored
 * modifier, wraps a FavoritesPullToRefreshContent built from eleven stored values in a keyed
 * lambda through p1.j_2.c, and passes that lambda, with isExpanded, onDismiss and the filled
 * modifier, to e1.t_2.b.
 */
package favorites;

import advertisement.AdvertisementState;

import androidx.compose.foundation.layout.FillElement;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class OverviewPanelContent implements Function2 {
    public final FavoritesState uiState;
    public final AdvertisementState webcamItem;
    public final Function0 onClick;
    public final boolean isEnabled;
    public final boolean isVisible;
    public final boolean isSelected;
    public final boolean isLoading;
    public final ps.n_2 content;
    public final Function1 onItemSelected;
    public final Function1 onLongPress;
    public final v1.j_2 modifier;
    public final boolean isExpanded;
    public final Function0 onDismiss;

    public OverviewPanelContent(boolean isExpanded, Function0 onDismiss, v1.j_2 modifier, FavoritesState favoritesState, AdvertisementState advertisementState, Function0 onClick, boolean isEnabled, boolean isVisible, boolean isSelected, boolean isLoading, ps.n_2 content, Function1 onItemSelected, Function1 onLongPress) {
        this.isExpanded = isExpanded;
        this.onDismiss = onDismiss;
        this.modifier = modifier;
        this.uiState = favoritesState;
        this.webcamItem = advertisementState;
        this.onClick = onClick;
        this.isEnabled = isEnabled;
        this.isVisible = isVisible;
        this.isSelected = isSelected;
        this.isLoading = isLoading;
        this.content = content;
        this.onItemSelected = onItemSelected;
        this.onLongPress = onLongPress;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        h1.q_2 composer = (h1.q_2) obj;
        int changed = ((Number) obj2).intValue();
        // D receives changed & 1 and whether the low two bits differ from 2; when it returns
        // false, y() runs instead of the body. Example: changed = 2 gives the arguments (0,
        // false).
        if (composer.D(changed & 1, (changed & 3) != 2)) {
            FillElement fillElement = androidx.compose.foundation.layout.b_2.c;
            // Only the outer call gets the filled modifier; the inner content is built with the
            // original this.modifier, so the FillElement is not part of what that content
            // receives.
            v1.j_2 filledModifier = this.modifier.l(fillElement);
            p1.i_2 pullToRefreshContent = p1.j_2.c(-753486501, true, new FavoritesPullToRefreshContent(this.uiState, this.webcamItem, this.onClick, this.isEnabled, this.isVisible, this.isSelected, this.isLoading, this.content, this.onItemSelected, this.onLongPress, this.modifier), composer);
            // isExpanded and onDismiss go only to this outer call; FavoritesPullToRefreshContent
            // is never given them.
            e1.t_2.b(this.isExpanded, this.onDismiss, filledModifier, null, null, null, pullToRefreshContent, composer, 1572864, 56);
        } else {
            composer.y();
        }
        return Unit.INSTANCE;
    }
}
