/*
 * Lets a caller with a Composer rerun VideoPlayer with arguments captured once at construction;
 * only the composer differs between calls.
 */
package app.weather.deeplink;

import android.net.Uri;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

/**
 * Function2 that re-invokes VideoPlayer with the captured uri, callbacks and modifier.
 */
public final class UriLoadAction implements Function2 {

    /**
     * Changed mask from the caller. invoke sets its lowest bit before passing it on, so 0 becomes
     * 1 and 6 becomes 7.
     */
    public final int flags;
    public final Uri uri;
    public final Function0 onEmpty;
    public final Function1 onResult;
    public final Modifier modifier;

    public UriLoadAction(Uri uri, Function0 onEmpty, Function1 onResult, Modifier modifier, int i) {
        this.uri = uri;
        this.onEmpty = onEmpty;
        this.onResult = onResult;
        this.modifier = modifier;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // The second argument is unboxed and then discarded. A non-Integer throws
        // ClassCastException, and null throws NullPointerException.
        Composer $composer = (Composer) composer;
        ((Integer) changed).intValue();
        VideoPlayerKt.VideoPlayer(this.uri, this.onEmpty, this.onResult, this.modifier, $composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));

        return Unit.INSTANCE;
    }
}
