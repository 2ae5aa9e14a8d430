package app.weather.deeplink;

import android.net.Uri;

import h1.g3_2;
import h1.q_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import v1.j_2;

/**
 * Function2 that re-invokes VideoPlayer with the captured uri, callbacks and navigator.
 */
public final class UriLoadAction implements Function2 {

    public final int flags;
    public final Uri uri;
    public final Function0 onEmpty;
    public final Function1 onResult;
    public final j_2 navigator;

    public UriLoadAction(Uri uri, Function0 onEmpty, Function1 onResult, j_2 navigator, int i) {
        this.uri = uri;
        this.onEmpty = onEmpty;
        this.onResult = onResult;
        this.navigator = navigator;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        q_2 $composer = (q_2) composer;
        ((Integer) changed).intValue();
        // Setting the lowest bit always turns it on. For example, flags 6 become 7, and flags 0
        // become 1.
        VideoPlayerKt.VideoPlayer(this.uri, this.onEmpty, this.onResult, this.navigator, $composer, g3_2.d(this.flags | 1));

        return Unit.INSTANCE;
    }
}
