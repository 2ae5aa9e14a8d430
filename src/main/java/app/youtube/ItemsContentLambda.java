/*
 * Function2 composable body that calls MultiImagePagerKt.MultiImagePager with the current composer
 * and values stored at construction. These are the items, state, width, count, enabled flag, three
 * Function1 values and modifier. The Integer argument is only cast and checked with getClass, so
 * null or a non-Integer throws. The stored changed value is passed on as it is.
 */
package app.youtube;

import h1.g3_2;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ItemsContentLambda implements Function2 {

    public final ArrayList items;
    public final v1.j_2 state;
    public final float width;
    public final int count;
    public final boolean enabled;
    public final Function1 content;
    public final Function1 onStart;
    public final Function1 onEnd;
    public final p1.i_2 modifier;

    public final int flags;
    public final int changed;

    public ItemsContentLambda(
        ArrayList items,
        v1.j_2 state,
        float width,
        int count,
        boolean enabled,
        Function1 content,
        Function1 onStart,
        Function1 onEnd,
        p1.i_2 modifier,
        int flags,
        int changed
    ) {
        this.items = items;
        this.state = state;
        this.width = width;
        this.count = count;
        this.enabled = enabled;
        this.content = content;
        this.onStart = onStart;
        this.onEnd = onEnd;
        this.modifier = modifier;
        this.flags = flags;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        h1.q_2 currentComposer = (h1.q_2) composer;
        ((Integer) flags).getClass();

        // Bit 0 is set before g3_2.d: stored flags 6 become 7, and 7 stays 7.
        int updatedFlags = g3_2.d(this.flags | 1);

        MultiImagePagerKt.MultiImagePager(this.items, this.state, this.width, this.count, this.enabled, this.content, this.onStart, this.onEnd, this.modifier, currentComposer, updatedFlags, this.changed);

        return Unit.INSTANCE;
    }
}
