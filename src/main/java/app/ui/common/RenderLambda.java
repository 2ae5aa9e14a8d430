/*
 * Restart block that repeats a DisposableHandle.draw call with the arguments captured at
 * construction and the composer it is given.
 */
package app.ui.common;

import composables.ComposableLambda;
import foundation.Style;
import graphics.TextStyleSpec;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import modifiers.Modifier;
import runtime.ChangeFlagsKt;
import runtime.Composer;

public final class RenderLambda implements Function2 {
    public final Function0<Unit> onClick;
    public final Modifier modifier;
    public final boolean enabled;
    /**
     * Despite its name, this field holds a TextStyleSpec and fills that argument position in draw.
     */
    public final TextStyleSpec interactionSource;
    public final ForecastTypeContent2 ring;
    public final Style colors;
    public final ComposableLambda content;
    public final int flags;
    public final int extra;
    public RenderLambda(Function0<Unit> onClick, Modifier modifier, boolean enabled, TextStyleSpec interactionSource, ForecastTypeContent2 ring, Style colors, ComposableLambda content, int flags, int extra) {
        this.onClick = onClick;
        this.modifier = modifier;
        this.enabled = enabled;
        this.interactionSource = interactionSource;
        this.ring = ring;
        this.colors = colors;
        this.content = content;
        this.flags = flags;
        this.extra = extra;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer composer2 = (Composer) composer;
        // Bit 1 is always set on the stored flags before conversion, so 8 becomes 9. The caller's
        // changed argument plays no part.
        int changed2 = ChangeFlagsKt.changedFlags(flags | 1);
        // The extra value is forwarded without change as the final argument.
        DisposableHandle.draw(onClick, modifier, enabled, interactionSource, ring, colors, content, composer2, changed2, extra);
        return Unit.INSTANCE;
    }
}
