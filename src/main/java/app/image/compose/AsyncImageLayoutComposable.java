/*
 * Stores the ten arguments of one image layout composable call and replays them through
 * coil3.compose.j_2.b when invoked with a Composer. The Integer second argument is unboxed and
 * ignored, only the stored flags feed the single changed-flag word, and the result is always Unit.
 */
package app.image.compose;

import c2.LayoutOptions;

import h1.ChangeFlagsKt;
import h1.Composer;

import h2.Painter;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import t2.ColorFilter2;

import v1.Alignment;
import v1.Modifier;

public final class AsyncImageLayoutComposable implements Function2 {
    public final ImageContentState model;
    public final Modifier modifier;
    public final Painter alignment;
    public final String description;
    public final Alignment contentScale;
    public final ColorFilter2 colorFilter;
    public final float alpha;
    public final LayoutOptions layoutOptions;
    public final boolean clip;
    public final int flags;

    public AsyncImageLayoutComposable(ImageContentState model, Modifier modifier, Painter alignment, String description, Alignment contentScale, ColorFilter2 colorFilter, float alpha, LayoutOptions layoutOptions, boolean clip, int flags) {
        this.model = model;
        this.modifier = modifier;
        this.alignment = alignment;
        this.description = description;
        this.contentScale = contentScale;
        this.colorFilter = colorFilter;
        this.alpha = alpha;
        this.layoutOptions = layoutOptions;
        this.clip = clip;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Bit 0 is forced on before updateChangedFlags, so flags 6 is sent on as 7 and flags 7
        // stays 7; the stored field itself is final and never altered.
        int changed = ChangeFlagsKt.updateChangedFlags(this.flags | 1);
        coil3.compose.j_2.b(this.model, this.modifier, this.alignment, this.description, this.contentScale, this.colorFilter, this.alpha, this.layoutOptions, this.clip, composer, changed);
        return Unit.INSTANCE;
    }
}
