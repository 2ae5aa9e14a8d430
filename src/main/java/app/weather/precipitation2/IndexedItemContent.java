package app.weather.precipitation2;

import h1.q_2;

import kotlin.Unit;

import ps.n_2;

/**
 * Draws the list row at the given index from the success state's precipitations.
 */
public final class IndexedItemContent implements n_2 {
    public final PrecipitationUiState.SuccessState state;

    public IndexedItemContent(PrecipitationUiState.SuccessState successState) {
        this.state = successState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int intValue = ((Integer) obj).intValue();
        q_2 composer = (q_2) obj2;
        int intValue2 = ((Integer) obj3).intValue();
        // When the index bits are unset, records 4 if the index changed and 2 if not.
        if ((intValue2 & 6) == 0) {
            intValue2 |= composer.i(intValue) ? 4 : 2;
        }
        // Skipping is allowed only when masked bits equal 18, meaning the index is unchanged.
        if (composer.D(intValue2 & 1, (19 & intValue2) != 18)) {
            PrecipitationScreenKt.PrecipitationRow(this.state.precipitations.get(intValue), composer, 0);
        } else {
            composer.y();
        }
        return Unit.INSTANCE;
    }
}
