/*
 * Restart block for a content host's render call. It keeps every argument of an earlier render,
 * including the label, five composable slots, colors, modifier spec, theme and keyboard, and
 * replays them in the same order when the composer calls it. Nothing is computed here except the
 * change mask.
 */
package app.ui.common;

import composables.ComposableLambda;
import foundation.Style;
import input.FieldColors;
import interaction.InteractionSource;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import runtime.ChangeFlagsKt;
import runtime.Composer;

public final class ContentLambda implements Function2 {
    /**
     * The receiver of the replayed call. Render is an instance method, so this host object does
     * the work.
     */
    public final ContentHost host;
    public final String label;
    public final Function2<Composer, Integer, Unit> content;
    public final boolean enabled;
    public final FieldColors colors;
    /**
     * Despite its name, this field holds an InteractionSource and fills that argument position in
     * render.
     */
    public final InteractionSource shape;
    public final boolean visible;
    /**
     * Like content, the leading, trailing, header and footer slots are composable functions that
     * take a composer and a change mask, the same shape as this class's own invoke.
     */
    public final Function2<Composer, Integer, Unit> leading;
    public final Function2<Composer, Integer, Unit> trailing;
    public final Function2<Composer, Integer, Unit> header;
    public final Function2<Composer, Integer, Unit> footer;
    public final ModifierSpec modifier;
    public final Style theme;
    public final ComposableLambda keyboard;
    public final int flags;
    public ContentLambda(ContentHost host, String label, Function2<Composer, Integer, Unit> content, boolean enabled, FieldColors colors, InteractionSource shape, boolean visible, Function2<Composer, Integer, Unit> leading, Function2<Composer, Integer, Unit> trailing, Function2<Composer, Integer, Unit> header, Function2<Composer, Integer, Unit> footer, ModifierSpec modifier, Style theme, ComposableLambda keyboard, int flags) {
        this.host = host;
        this.label = label;
        this.content = content;
        this.enabled = enabled;
        this.colors = colors;
        this.shape = shape;
        this.visible = visible;
        this.leading = leading;
        this.trailing = trailing;
        this.header = header;
        this.footer = footer;
        this.modifier = modifier;
        this.theme = theme;
        this.keyboard = keyboard;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer composer2 = (Composer) composer;
        // Bit 1 is forced onto the stored flags, so 2 becomes 3. The caller's changed argument is
        // not used, so the mask depends only on the captured value.
        int changed2 = ChangeFlagsKt.changedFlags(flags | 1);
        host.render(label, content, enabled, colors, shape, visible, leading, trailing, header, footer, modifier, theme, keyboard, composer2, changed2);
        return Unit.INSTANCE;
    }
}
