/*
 * Two preview callbacks chosen by kind. Kind 0 draws ContactFormKt.d with a Success form state
 * holding sample values, the same eleven fixed labels as the loading preview, and four handlers
 * kept in composer slots. Any other kind draws an outlined star icon through p3_2.b, building its
 * ImageVector when first needed and storing it in the static z0.o_2.a. Both branches call y
 * instead of drawing when D returns false.
 */
package app.ui.weather;

import app.ui.common.p3_2;

import c2.Color;
import c2.SolidColor;

import g3.u0_2;

import h1.Composer;

import kotlin.Unit;
import kotlin.collections.h0_2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ScreenPreviewLambda implements Function2 {
    /**
     * 0 selects the form preview; every other value selects the star icon.
     */
    public final int kind;

    public ScreenPreviewLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        Composer composer;
        switch (this.kind) {
            case 0: {
                composer = (Composer) composerArg;
                int theInt = (Integer) flagsArg;
                if (composer.D(theInt & 1, (theInt & 3) != 2)) {
                    // Holds two sample strings and three false flags. The state is created anew
                    // each time this branch runs, unlike the slotted handlers below.
                    app.diagnostics.FormState.Success formState = new app.diagnostics.FormState.Success("Test", "test@test.com", false, false, false);
                    app.diagnostics.LogLocalization localization = new app.diagnostics.LogLocalization("Data Analysis", "Message", "Message sub", "Email", "Comment", "Send Logs", "optional", "Sent", "Error", "Invalid email", "No network");
                    Object firstListener = composer.g();
                    Composer.a_2.a slot = Composer.a_2.a;
                    // A non-sentinel result from g is cast to Function1 unchanged. Only the
                    // sentinel path builds a new EmptyStringListener and hands it to F.
                    if (firstListener == slot) {
                        firstListener = new EmptyStringListener();
                        composer.F(firstListener);
                    }
                    Function1 onFirstChange = (Function1) firstListener;
                    Object secondListener = composer.g();
                    if (secondListener == slot) {
                        // Built with argument 1 on the sentinel path, matching how the remaining
                        // handlers are created.
                        secondListener = new u0_2(1);
                        composer.F(secondListener);
                    }
                    Function1 onSecondChange = (Function1) secondListener;
                    Object firstAction = composer.g();
                    if (firstAction == slot) {
                        firstAction = new com.brinefen.shared.weather.impl.common.datastore.PreferenceItemUProvider(1);
                        composer.F(firstAction);
                    }
                    Function0 onFirstAction = (Function0) firstAction;
                    Object secondAction = composer.g();
                    if (secondAction == slot) {
                        secondAction = new com.brinefen.shared.weather.impl.common.datastore.PreferenceItemPProvider(1);
                        composer.F(secondAction);
                    }
                    // Differs from the loading preview's call only in the form state and in
                    // passing 224640 rather than 224646.
                    ContactFormKt.d(formState, localization, onFirstChange, onSecondChange, onFirstAction, (Function0) secondAction, null, composer, 224640, 64);
                } else {
                    composer.y();
                }
                return Unit.INSTANCE;
            }
            default: {
                composer = (Composer) composerArg;
                int theInt = (Integer) flagsArg;
                if (composer.D(theInt & 1, (theInt & 3) != 2)) {
                    // Builds the outlined star icon once and keeps it in the shared cache.
                    i2.ImageVector icon = z0.o_2.a;
                    // A null field is the only trigger for building. Once the field is set, later
                    // passes go straight to drawing.
                    if (icon == null) {
                        // Named Outlined.StarOutline, with 24 for each size and viewport value;
                        // the remaining arguments are passed as given.
                        i2.ImageVector.Builder builder = new i2.ImageVector.Builder("Outlined.StarOutline", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        h0_2 emptyPath = i2.n_2.a;
                        SolidColor color = new SolidColor(Color.b);
                        i2.PathBuilder pathBuilder = new i2.PathBuilder();
                        // First contour, closed by a(): the f calls place points at (12, 2),
                        // (9.19, 8.63), (2, 9.24), (5.82, 21), (12, 17.27), (18.18, 21) and back
                        // at (22, 9.24). The g calls carry small signed steps between them.
                        pathBuilder.h(22.0f, 9.24f);
                        pathBuilder.g(-7.19f, -0.62f);
                        pathBuilder.f(12.0f, 2.0f);
                        pathBuilder.f(9.19f, 8.63f);
                        pathBuilder.f(2.0f, 9.24f);
                        pathBuilder.g(5.46f, 4.73f);
                        pathBuilder.f(5.82f, 21.0f);
                        pathBuilder.f(12.0f, 17.27f);
                        pathBuilder.f(18.18f, 21.0f);
                        pathBuilder.g(-1.63f, -7.03f);
                        pathBuilder.f(22.0f, 9.24f);
                        pathBuilder.a();
                        // Second contour starts at (12, 15.4), traces an inner outline through
                        // (12, 6.1) and returns to (12, 15.4) before a() closes it.
                        pathBuilder.h(12.0f, 15.4f);
                        pathBuilder.g(-3.76f, 2.27f);
                        pathBuilder.g(1.0f, -4.28f);
                        pathBuilder.g(-3.32f, -2.88f);
                        pathBuilder.g(4.38f, -0.38f);
                        pathBuilder.f(12.0f, 6.1f);
                        pathBuilder.g(1.71f, 4.04f);
                        pathBuilder.g(4.38f, 0.38f);
                        pathBuilder.g(-3.32f, 2.88f);
                        pathBuilder.g(1.0f, 4.28f);
                        pathBuilder.f(12.0f, 15.4f);
                        pathBuilder.a();
                        // Attaches pathBuilder.a with the solid color from Color.b to the builder;
                        // b() then yields the vector that is stored in z0.o_2.a.
                        i2.ImageVector.Builder.a(builder, pathBuilder.a, color);
                        icon = builder.b();
                        z0.o_2.a = icon;
                    }
                    // Once built, the same vector from the static field is drawn on every pass.
                    p3_2.b(icon, null, null, 0L, composer, 48, 12);
                } else {
                    composer.y();
                }
                return Unit.INSTANCE;
            }
        }
    }

}
