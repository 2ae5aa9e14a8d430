/*
 * Lazy-list item body that draws the precipitation row at the index it is given, taken from the
 * stored success state's list. The index comes first, then the composer and its change flags.
 */
package app.weather.precipitation2;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

import kotlin.jvm.functions.Function3;

public final class IndexedItemContent implements Function3 {
    public final PrecipitationUiState.SuccessState state;

    public IndexedItemContent(PrecipitationUiState.SuccessState successState) {
        this.state = successState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int intValue = ((Integer) obj).intValue();
        Composer composer = (Composer) obj2;
        int intValue2 = ((Integer) obj3).intValue();
        // With no change info for the index, ask the composer: 4 means changed, 2 unchanged. For
        // example flags 16 with an unchanged index become 18, and 18 & 19 == 18 lets the composer
        // skip.
        if ((intValue2 & 6) == 0) {
            intValue2 |= composer.changed(intValue) ? 4 : 2;
        }
        if (composer.shouldExecute((19 & intValue2) != 18, intValue2 & 1)) {
            PrecipitationScreenKt.PrecipitationRow(this.state.getPrecipitations().get(intValue), composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
