/*
 * Replays an image composable that also takes a url string and a ComposableLambda of options,
 * calling coil3.compose.j_2.a with all stored fields plus the Composer supplied at invoke time.
 * Unlike the layout variant it passes two changed-flag words, one from count and one from flags,
 * and it discards the Integer argument.
 */
package app.image.compose;

import app.coroutine2.ImageRequest;

import h1.ChangeFlagsKt;
import h1.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import p1.ComposableLambda;

import t2.ColorFilter2;

import v1.Alignment;
import v1.Modifier;

public final class AsyncImageWithParamsComposable implements Function2 {
    public final ImageRequest model;
    public final String url;
    public final Modifier modifier;
    public final Function1 transform;
    public final Function1 onState;
    public final Alignment filter;
    public final ColorFilter2 colorFilter;
    public final ComposableLambda options;
    public final int count;
    public final int flags;

    public AsyncImageWithParamsComposable(ImageRequest model, String url, Modifier modifier, Function1 transform, Function1 onState, Alignment filter, ColorFilter2 colorFilter, ComposableLambda options, int count, int flags) {
        this.model = model;
        this.url = url;
        this.modifier = modifier;
        this.transform = transform;
        this.onState = onState;
        this.filter = filter;
        this.colorFilter = colorFilter;
        this.options = options;
        this.count = count;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Only the first word gets bit 0 set, e.g. count 2 becomes 3; the second word is derived
        // from flags without that bit being added.
        int changed1 = ChangeFlagsKt.updateChangedFlags(this.count | 1);
        int changed2 = ChangeFlagsKt.updateChangedFlags(this.flags);
        coil3.compose.j_2.a(this.model, this.url, this.modifier, this.transform, this.onState, this.filter, this.colorFilter, this.options, composer, changed1, changed2);
        return Unit.INSTANCE;
    }
}
