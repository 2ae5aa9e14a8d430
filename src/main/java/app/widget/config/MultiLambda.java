/*
 * Dispatches on $variant and casts $argument to the type its branch expects. Branches 0 and 1 emit
 * only when the composer's D check on the incoming flags passes, and otherwise call y(). The
 * default branch ignores the incoming Integer and always passes g3_2.d(1) to n1_2.d.
 */
package app.widget.config;

import app.components.NavigationButtonsKt;
import app.favorites.ui.FavoritesSectionKt;
import app.widget.FavoritesUiState;
import app.widget.WidgetConfiguration;
import app.widget.WidgetUiState;

import h1.g3_2;

import app.ui.adapters.n1_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import u0.d2_2;

public final class MultiLambda implements Function2 {
    // 0 renders the favorites section, 1 the close button, 2 the content for a u0.d2_2 state.
    public final int $variant;
    public final Object $argument;

    /**
     * Callers must pair each variant with a matching argument type. A mismatch only shows up at
     * invoke time, as a ClassCastException.
     */
    public MultiLambda(int variant, Object argument) {
        this.$variant = variant;
        this.$argument = argument;
    }

    /**
     * This overload always sets variant 2, so an instance built this way always takes the default
     * branch.
     */
    public MultiLambda(d2_2 state, int changed) {
        this.$variant = 2;
        this.$argument = state;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.$variant) {
            case 0:
                {
                    FavoritesUiState.SuccessState state = (FavoritesUiState.SuccessState) this.$argument;
                    h1.q_2 composer = (h1.q_2) obj;
                    int intValue = ((Integer) obj2).intValue();
                    // Bit 0 and the low two bits of intValue decide between rendering and calling
                    // y(). For example, intValue 2 makes the second argument false.
                    if (composer.D(intValue & 1, (intValue & 3) != 2)) {
                        WidgetConfiguration widgetConfiguration = state.widgetConfiguration;
                        WidgetUiState widgetUiState = state.widgetUiState;
                        // The widget UI state is passed only when it is a
                        // WidgetUiState.SuccessState. Any other state, including null, is passed
                        // as null.
                        FavoritesSectionKt.FavoritesSection(widgetConfiguration, widgetUiState instanceof WidgetUiState.SuccessState ? (WidgetUiState.SuccessState) widgetUiState : null, composer, 0);
                    } else {
                        composer.y();
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    Function0 onNavigateBack = (Function0) this.$argument;
                    h1.q_2 composer = (h1.q_2) obj;
                    int intValue = ((Integer) obj2).intValue();
                    if (composer.D(intValue & 1, (intValue & 3) != 2)) {
                        // The back callback goes to CloseButton unchanged, with 0 as flags.
                        NavigationButtonsKt.CloseButton(onNavigateBack, composer, 0);
                    } else {
                        composer.y();
                    }
                    return Unit.INSTANCE;
                }
            // Any variant other than 0 or 1 reaches this branch, not just 2.
            default:
                {
                    d2_2 state = (d2_2) this.$argument;
                    h1.q_2 composer = (h1.q_2) obj;
                    ((Integer) obj2).intValue();
                    // Flags come from the constant 1 rather than obj2.
                    n1_2.d(state, composer, g3_2.d(1));
                    return Unit.INSTANCE;
                }
        }
    }
}
