/*
 * Keeps modifier, onRetry, an optional resourceId, width, height and changedFlags. On invoke it
 * hands them, in that order, to LabelTextKt.LabelText, followed by the q_2 and changedFlags with
 * its lowest bit set, and returns Unit.
 */
package app.components;

import h1.g3_2;
import h1.q_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ProgressLambda implements Function2 {
    public final v1.j_2 modifier;
    public final Function0 onRetry;
    /**
     * This is a boxed Integer, so null can be stored and is forwarded to LabelText as is.
     */
    public final Integer resourceId;
    public final long width;
    public final long height;
    public final int changedFlags;

    public ProgressLambda(v1.j_2 modifier, Function0 onRetry, Integer resourceId, long width, long height, int changedFlags) {
        this.modifier = modifier;
        this.onRetry = onRetry;
        this.resourceId = resourceId;
        this.width = width;
        this.height = height;
        this.changedFlags = changedFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        q_2 composer = (q_2) obj;
        ((Number) obj2).intValue();
        // For example, changedFlags 0 gives 0 | 1 = 1 before g3_2.d.
        LabelTextKt.LabelText(this.modifier, this.onRetry, this.resourceId, this.width, this.height, composer, g3_2.d(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
