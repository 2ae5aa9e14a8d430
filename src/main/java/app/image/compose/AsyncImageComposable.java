/*
 * Captures every argument of one image composable call so that call can be run again later with
 * identical inputs. invoke casts its first argument to the Composer, unboxes the second as an
 * Integer and discards it, rebuilds the two changed-flag words from the stored count and flags,
 * and forwards everything to coil3.compose.a_2.a, returning Unit.
 */
package app.image.compose;

import app.coroutine2.ImageRequest;

import h1.ChangeFlagsKt;
import h1.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import t2.ColorFilter2;

import v1.Alignment;
import v1.Modifier;

public final class AsyncImageComposable implements Function2 {
    public final ImageRequest model;
    public final Modifier modifier;
    public final Function1 transform;
    public final Function1 onState;
    public final Alignment filter;
    public final ColorFilter2 colorFilter;
    public final float alpha;
    public final int count;
    public final int flags;

    public AsyncImageComposable(ImageRequest model, Modifier modifier, Function1 transform, Function1 onState, Alignment filter, ColorFilter2 colorFilter, float alpha, int count, int flags) {
        this.model = model;
        this.modifier = modifier;
        this.transform = transform;
        this.onState = onState;
        this.filter = filter;
        this.colorFilter = colorFilter;
        this.alpha = alpha;
        this.count = count;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // OR-ing 1 sets the lowest bit of the first flag word before normalization, so count 4
        // becomes 5 while count 5 stays 5; flags is normalized as stored.
        int changed1 = ChangeFlagsKt.updateChangedFlags(this.count | 1);
        int changed2 = ChangeFlagsKt.updateChangedFlags(this.flags);
        coil3.compose.a_2.a(this.model, this.modifier, this.transform, this.onState, this.filter, this.colorFilter, this.alpha, composer, changed1, changed2);
        return Unit.INSTANCE;
    }
}
