/*
 * Stores every argument of FavoritesScreenKt.FavoritesContent plus three flag ints. On invocation
 * it calls FavoritesContent again with the same values, using the stored flags and ignoring the
 * incoming ones.
 */
package favorites;

import advertisement.AdvertisementState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class OverviewPanelWrapper implements Function2 {
    public final FavoritesState uiState;
    public final AdvertisementState webcamItem;
    public final boolean isExpanded;
    public final Function0 onDismiss;
    public final boolean isEnabled;
    public final boolean isVisible;
    public final boolean isSelected;
    public final boolean isLoading;
    public final ps.n_2 content;
    public final Function0 onClick;
    public final Function1 onItemSelected;
    public final Function1 onLongPress;
    public final v1.j_2 modifier;
    /**
     * These three ints are not derived here; they are stored as given and reused on each
     * invocation.
     */
    public final int changedFlags;
    public final int defaultFlags;
    public final int rootFlags;

    /**
     * The parameter order mirrors the FavoritesContent call exactly, so any added parameter must
     * be added in the same position in both places.
     */
    public OverviewPanelWrapper(FavoritesState favoritesState, AdvertisementState advertisementState, boolean isExpanded, Function0 onDismiss, boolean isEnabled, boolean isVisible, boolean isSelected, boolean isLoading, ps.n_2 content, Function0 onClick, Function1 onItemSelected, Function1 onLongPress, v1.j_2 modifier, int changedFlags, int defaultFlags, int rootFlags) {
        this.uiState = favoritesState;
        this.webcamItem = advertisementState;
        this.isExpanded = isExpanded;
        this.onDismiss = onDismiss;
        this.isEnabled = isEnabled;
        this.isVisible = isVisible;
        this.isSelected = isSelected;
        this.isLoading = isLoading;
        this.content = content;
        this.onClick = onClick;
        this.onItemSelected = onItemSelected;
        this.onLongPress = onLongPress;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
        this.rootFlags = rootFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        h1.q_2 composer = (h1.q_2) obj;
        ((Number) obj2).intValue();
        // changedFlags has its lowest bit forced on before passing through h1.g3_2.d, so 6 becomes
        // 7 and 7 stays 7. defaultFlags passes through d unmodified, and rootFlags goes in raw.
        FavoritesScreenKt.FavoritesContent(this.uiState, this.webcamItem, this.isExpanded, this.onDismiss, this.isEnabled, this.isVisible, this.isSelected, this.isLoading, this.content, this.onClick, this.onItemSelected, this.onLongPress, this.modifier, composer, h1.g3_2.d(this.changedFlags | 1), h1.g3_2.d(this.defaultFlags), this.rootFlags);
        return Unit.INSTANCE;
    }
}
