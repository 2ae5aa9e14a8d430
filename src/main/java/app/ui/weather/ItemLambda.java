package app.ui.weather;

import app.ui.common.nf_2;

import h1.Composer;
import h1.g3_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda redrawing FormTopBar with the captured title, handler, modifier and shape.
 */
public final class ItemLambda implements Function2 {
    public final String title;
    public final Function0 onClick;
    public final v1.Modifier modifier;
    public final nf_2 shape;
    public final int flags;

    public ItemLambda(String title, Function0 onClick, v1.Modifier modifier, nf_2 shape, int flags) {
        this.title = title;
        this.onClick = onClick;
        this.modifier = modifier;
        this.shape = shape;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) flagsArg).getClass();
        // Bit 0 is set on the caller's flags so the restart recomposes rather than skips.
        int changed = g3_2.d(flags | 1);
        FormTopBarKt.FormTopBar(title, onClick, modifier, shape, composer, changed);
        return Unit.INSTANCE;
    }

}
