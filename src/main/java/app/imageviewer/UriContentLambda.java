/*
 * Each time invoke runs, it calls ImageScreens.showImage with the captured Uri, back-stack
 * reference, modifier and changed flags. The Composer comes from the first argument, and the
 * second is not read.
 */
package app.imageviewer;

import android.net.Uri;

import app.navigation.PopBackStackReference;

import runtime.ChangeFlagsKt;
import runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import valvito.Modifier;

public final class UriContentLambda implements Function2 {
    public final Modifier modifier;
    public final PopBackStackReference source;
    public final Uri uri;
    public final int updateChangedFlagsInt;

    public UriContentLambda(Uri uri, PopBackStackReference popBackStackReference, Modifier modifier, int changedFlags) {
        this.uri = uri;
        this.source = popBackStackReference;
        this.modifier = modifier;
        this.updateChangedFlagsInt = changedFlags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        // Setting bit 0 first turns stored flags 2 into 3 before updateChangedFlags.
        int updateChangedFlags = ChangeFlagsKt.updateChangedFlags(this.updateChangedFlagsInt | 1);
        ImageScreens.showImage(this.uri, this.source, this.modifier, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
