/*
 * Supplies two fixed composable contents by variant. Variant 0 renders the precipitation details
 * screen in its Error state for the location string "Austria", and every other variant shows
 * se_2.b text from the title_unit_system string resource. Both skip drawing and call composer.y()
 * when composer.D rejects the flags.
 */
package app.precipitation2;

import app.widget.config.NoOpLambda;

import app.ui.common.se_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SettingsContentLambda implements Function2 {
    public final int variant;

    public SettingsContentLambda(int i) {
        this.variant = i;
    }


    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        switch (this.variant) {
            case 0:
                h1.q_2 composer = (h1.q_2) p1;
                int changed = (Integer) p2;
                // Skips the content when nothing has changed
                if (composer.D(changed & 1, (changed & 3) != 2)) {
                    PrecipitationUiState state = PrecipitationUiState.Error.INSTANCE;
                    // Four slot reads run in a fixed order, one per callback, and each callback is
                    // created and stored with F only when its read returns the empty marker.
                    Object rememberedBack = composer.g();
                    Object empty = h1.q_2.a_2.a;
                    if (rememberedBack == empty) {
                        // No import here shadows the name, so NoOpAction resolves to the class
                        // declared in this package.
                        rememberedBack = new NoOpAction();
                        composer.F(rememberedBack);
                    }
                    Function0 onBack = (Function0) rememberedBack;
                    Object rememberedSelect = composer.g();
                    if (rememberedSelect == empty) {
                        rememberedSelect = new PrecipitationLambda(0);
                        composer.F(rememberedSelect);
                    }
                    Function1 onSelect = (Function1) rememberedSelect;
                    Object rememberedRetry = composer.g();
                    if (rememberedRetry == empty) {
                        rememberedRetry = new NoOpLambda(1);
                        composer.F(rememberedRetry);
                    }
                    Function0 onRetry = (Function0) rememberedRetry;
                    Object rememberedAction = composer.g();
                    if (rememberedAction == empty) {
                        rememberedAction = new NoOpCallback();
                        composer.F(rememberedAction);
                    }

                    // The tracking source and modifier are passed as null, the callbacks come from
                    // the four slots read above, and the flags are the fixed 1797558.
                    PrecipitationScreens.PrecipitationDetailsScreen(state, null, "Austria", onBack, onSelect, onRetry, (Function0) rememberedAction, null, composer, 1797558);
                } else {
                    composer.y();
                }
                return Unit.INSTANCE;
            // Every variant other than 0 lands here, not just 1.
            default:
                h1.q_2 composer2 = (h1.q_2) p1;
                int changed2 = (Integer) p2;
                if (composer2.D(changed2 & 1, (changed2 & 3) != 2)) {
                    se_2.b(b3.e_2.a(com.brinefen.mobile.weather.R.string.title_unit_system, composer2), null, 0L, null, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 0, 0, 262142);
                } else {
                    composer2.y();
                }
                return Unit.INSTANCE;
        }
    }
}
