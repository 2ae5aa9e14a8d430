/*
 * Does one of two things, chosen by variant. Variant 0 is a two-argument no-op that unboxes both
 * arguments as Integers and returns Unit. Any other variant draws the "Filled.Android" vector
 * through p3_2.b. The vector is assembled from path commands on an i2.e_2 builder and kept in the
 * static field y0.d_2.a, which every instance shares. Drawing happens only when composer.D returns
 * true for the flags; otherwise composer.y() is called.
 */
package app.settings.favorites;

import app.ui.common.p3_2;

import c2.h1_2;
import c2.p2_2;

import h1.q_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class FilledAndroidIconPreview implements Function2 {
    /**
     * 0 selects the no-op that ErrorAndPricePreview stores as onSave; any other value draws the
     * icon.
     */
    public final int variant;


    public FilledAndroidIconPreview(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        if (variant == 0) {
            ((Integer) composer).intValue();
            ((Integer) changed).intValue();
            return Unit.INSTANCE;
        } else {
            q_2 composer2 = (q_2) composer;
            int changedFlags = ((Integer) changed).intValue();
            if (composer2.D(changedFlags & 1, (changedFlags & 3) != 2)) {
                // The "Filled.Android" icon is built on first use and cached afterwards.
                i2.d_2 filledAndroid = y0.d_2.a;
                if (filledAndroid == null) {
                    i2.d_2.a_2 builder = new i2.d_2.a_2("Filled.Android", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                    kotlin.collections.h0_2 list = i2.n_2.a;
                    // h1_2.b is wrapped in p2_2 and later passed, with the finished path list, to
                    // i2.d_2.a_2.a.
                    p2_2 solidColor = new p2_2(h1_2.b);
                    i2.e_2 pathBuilder = new i2.e_2();
                    pathBuilder.h(17.6f, 9.48f);
                    pathBuilder.g(1.84f, -3.18f);
                    pathBuilder.c(0.16f, -0.31f, 0.04f, -0.69f, -0.26f, -0.85f);
                    pathBuilder.c(-0.29f, -0.15f, -0.65f, -0.06f, -0.83f, 0.22f);
                    pathBuilder.g(-1.88f, 3.24f);
                    pathBuilder.c(-2.86f, -1.21f, -6.08f, -1.21f, -8.94f, 0.0f);
                    pathBuilder.f(5.65f, 5.67f);
                    pathBuilder.c(-0.19f, -0.29f, -0.58f, -0.38f, -0.87f, -0.2f);
                    pathBuilder.b(4.5f, 5.65f, 4.41f, 6.01f, 4.56f, 6.3f);
                    pathBuilder.f(6.4f, 9.48f);
                    pathBuilder.b(3.3f, 11.25f, 1.28f, 14.44f, 1.0f, 18.0f);
                    pathBuilder.e(22.0f);
                    pathBuilder.b(22.72f, 14.44f, 20.7f, 11.25f, 17.6f, 9.48f);
                    // Commands build up on pathBuilder in call order, and its field a is read only
                    // after all three groups have ended with a(), so each group reaches the list
                    // given to i2.d_2.a_2.a.
                    pathBuilder.a();
                    pathBuilder.h(7.0f, 15.25f);
                    pathBuilder.c(-0.69f, 0.0f, -1.25f, -0.56f, -1.25f, -1.25f);
                    pathBuilder.c(0.0f, -0.69f, 0.56f, -1.25f, 1.25f, -1.25f);
                    pathBuilder.i(8.25f, 13.31f, 8.25f, 14.0f);
                    pathBuilder.b(8.25f, 14.69f, 7.69f, 15.25f, 7.0f, 15.25f);
                    pathBuilder.a();
                    pathBuilder.h(17.0f, 15.25f);
                    pathBuilder.c(-0.69f, 0.0f, -1.25f, -0.56f, -1.25f, -1.25f);
                    pathBuilder.c(0.0f, -0.69f, 0.56f, -1.25f, 1.25f, -1.25f);
                    pathBuilder.j(1.25f, 0.56f, 1.25f, 1.25f);
                    pathBuilder.b(18.25f, 14.69f, 17.69f, 15.25f, 17.0f, 15.25f);
                    pathBuilder.a();
                    i2.d_2.a_2.a(builder, pathBuilder.a, solidColor);
                    filledAndroid = builder.b();
                    // The static field is written only after builder.b() returns, so a later call
                    // finds a finished vector and skips the build.
                    y0.d_2.a = filledAndroid;
                }
                // The same vector object is drawn whether it was just built or read from the
                // static field.
                p3_2.b(filledAndroid, null, null, 0L, composer2, 48, 12);

            } else {
                composer2.y();
            }
            return Unit.INSTANCE;
        }
    }
}
