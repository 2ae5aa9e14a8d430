/*
 * Stores a modifier, an h1_2 color and defaultFlags, and on invoke calls BrandLogoKt.BrandLogo
 * with them and the q_2, then returns Unit.
 */
package app.components;

import c2.h1_2;

import h1.g3_2;
import h1.q_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class IconLambda implements Function2 {
    public final v1.j_2 modifier;
    public final h1_2 color;
    public final int defaultFlags;

    public IconLambda(v1.j_2 modifier, h1_2 color, int flags, int defaultFlags) {
        this.modifier = modifier;
        this.color = color;
        this.defaultFlags = defaultFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        q_2 composer = (q_2) obj;
        ((Number) obj2).intValue();
        // A fixed 1 goes through g3_2.d, while defaultFlags is the last argument and is passed
        // unchanged.
        BrandLogoKt.BrandLogo(this.modifier, this.color, composer, g3_2.d(1), this.defaultFlags);
        return Unit.INSTANCE;
    }
}
