/*
 * Composable lambda with two behaviours chosen by kind. Kind 0 draws a close icon, built from a
 * path and kept in the static field z0.d_2.a, and skips when the composer allows. Kind 1
 * re-invokes ForecastComposables.loadingPlaceholder with a fixed mask.
 */
package app.weather.main;

import app.forecast.ForecastComposables;

import app.ui.common.p3_2;

import c2.p2_2;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CloseIconLambda implements Function2 {
    public final int kind;

    public CloseIconLambda() {
        this.kind = 0;
    }

    /**
     * Any int argument selects kind 1; its value is not kept.
     */
    public CloseIconLambda(int i) {
        this.kind = 1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        if (i == 0) {
            Composer composer = (Composer) obj;
            int intValue = ((Integer) obj2).intValue();
            // The body runs when the mask's low two bits differ from 2, or when the composer
            // decides to run anyway; bit 0 is passed as the force flag. Otherwise the group is
            // skipped and the cached icon is not touched.
            if (!composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                composer.skipToGroupEnd();
            } else {
                // Builds the close icon once and caches it
                i2.d_2 icon = z0.d_2.a;
                if (icon == null) {
                    // The coordinate pairs fed to pathBuilder below form a closed sequence, since
                    // the last pair, (19, 6.41), repeats the first.
                    i2.d_2.a_2 builder = new i2.d_2.a_2("Outlined.Close", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                    kotlin.collections.h0_2 emptyPath = i2.n_2.a;
                    p2_2 fill = new p2_2(c2.h1_2.b);
                    i2.e_2 pathBuilder = new i2.e_2();
                    pathBuilder.h(19.0f, 6.41f);
                    pathBuilder.f(17.59f, 5.0f);
                    pathBuilder.f(12.0f, 10.59f);
                    pathBuilder.f(6.41f, 5.0f);
                    pathBuilder.f(5.0f, 6.41f);
                    pathBuilder.f(10.59f, 12.0f);
                    pathBuilder.f(5.0f, 17.59f);
                    pathBuilder.f(6.41f, 19.0f);
                    pathBuilder.f(12.0f, 13.41f);
                    pathBuilder.f(17.59f, 19.0f);
                    pathBuilder.f(19.0f, 17.59f);
                    pathBuilder.f(13.41f, 12.0f);
                    pathBuilder.f(19.0f, 6.41f);
                    pathBuilder.a();
                    // The finished path data, pathBuilder.a, is added to the builder together with
                    // the fill, and builder.b() then produces the icon that is stored in the
                    // cache.
                    i2.d_2.a_2.a(builder, pathBuilder.a, fill);
                    icon = builder.b();
                    z0.d_2.a = icon;
                }
                p3_2.b(icon, null, null, 0L, composer, 48, 12);
            }
            return Unit.INSTANCE;
        } else {
            Composer composer2 = (Composer) obj;
            ((Integer) obj2).intValue();
            // Kind 1 ignores the incoming mask and always passes updateChangedFlags(1).
            ForecastComposables.loadingPlaceholder(RecomposeScopeImplKt.updateChangedFlags(1), composer2);
            return Unit.INSTANCE;
        }
    }
}
