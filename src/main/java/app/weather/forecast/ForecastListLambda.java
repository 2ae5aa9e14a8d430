/*
 * A composable body that replays ForecastListKt.showForecastList with the six arguments captured
 * at construction (from, until, the item list, the expanded flag, the click callback and the
 * modifier), plus the composer passed to invoke.
 */
package app.weather.forecast;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ForecastListLambda implements Function2 {
    public final kotlin.time.d_2 from;

    public final kotlin.time.d_2 until;

    /**
     * The list is held by reference, so entries that its owner adds or removes after construction
     * are seen by later invocations.
     */
    public final ArrayList items;

    public final boolean expanded;

    public final Function1 onItemClick;

    public final androidx.compose.ui.Modifier state;

    public final int changedFlags;

    public ForecastListLambda(kotlin.time.d_2 from, kotlin.time.d_2 until, ArrayList items, boolean expanded, Function1 onItemClick, androidx.compose.ui.Modifier modifier, int changedFlags) {
        this.from = from;
        this.until = until;
        this.items = items;
        this.expanded = expanded;
        this.onItemClick = onItemClick;
        this.state = modifier;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        ((Number) changedObj).intValue();
        kotlin.time.d_2 from = this.from;
        kotlin.time.d_2 until = this.until;
        ArrayList items = this.items;
        boolean expanded = this.expanded;
        Function1 onItemClick = this.onItemClick;
        androidx.compose.ui.Modifier modifier = this.state;
        // The stored changedFlags gets its lowest bit set before updateChangedFlags; for example,
        // 4 becomes 5.
        ForecastListKt.showForecastList(from, until, items, expanded, onItemClick, modifier, (Composer) composerObj, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
