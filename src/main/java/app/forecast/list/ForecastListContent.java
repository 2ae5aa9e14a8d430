/*
 * Wraps a call to PrecipitationViewPagerTabRow as a two-argument composable lambda, so the row can
 * be called again later with the pager state, entry list and modifier it captured when it was
 * built.
 */
package app.forecast.list;

import androidx.compose.foundation.pager.PagerState;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

public final class ForecastListContent implements Function2 {
    public final PagerState listState;
    public final List entries;
    public final Modifier modifier;

    /**
     * The trailing int argument is not stored and has no effect on the call.
     */
    public ForecastListContent(PagerState listState, List entries, Modifier modifier, int unused) {
        this.listState = listState;
        this.entries = entries;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // The mask comes from the constant 1, not from the caller's value, so every call gets the
        // same flags.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
        PrecipitationViewPagerTabRowKt.PrecipitationViewPagerTabRow(
                listState,
                entries,
                modifier,
                composer,
                changedFlags,
                0);
        return Unit.INSTANCE;
    }
}
