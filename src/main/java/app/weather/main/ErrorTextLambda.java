/*
 * Restart lambda for MainActivityLoadingState that calls it again with the captured modifier,
 * text, click callback and flag masks.
 */
package app.weather.main;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

public final class ErrorTextLambda implements Function2 {
    public final Modifier state;
    public final String text;
    public final Function0 onClick;
    /**
     * Changed mask of the original call; OR-ing in 1 before conversion marks the repeated call as
     * forced.
     */
    public final int $changed;
    /**
     * Default-argument mask, passed through unchanged so parameters left defaulted in the first
     * call stay defaulted.
     */
    public final int $default;

    public ErrorTextLambda(int i, int i2, String str, Function0 function0, Modifier modifier) {
        this.state = modifier;
        this.text = str;
        this.onClick = function0;
        this.$changed = i;
        this.$default = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The callee takes its arguments in the order changed, default, composer, text, onClick,
        // modifier, which differs from the field order.
        MainActivityLoadingStateKt.MainActivityLoadingState(RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1), this.$default, composer, this.text, this.onClick, this.state);
        return Unit.INSTANCE;
    }
}
