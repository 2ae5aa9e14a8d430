/*
 * Dispatches on the constructor's id. With 0 it sets up a layout node whose modifier carries a
 * background colour chosen by the dark-theme local and padding from SpacingLocals, then emits four
 * ChoiceSection calls inside it; any other id passes the localized title_temperature string to
 * se_2.b. Both branches run only when the composer's D check passes and otherwise call y.
 */
package app.choice;

import a0.b0_2;
import a0.u1_2;
import a0.z_2;

import app.theme2.AppColors;
import app.theme2.SpacingLocals;
import app.theme2.ThemeProvider;

import app.ui.common.se_2;

import c2.i2_2;

import h1.Composer;
import h1.e5_2;
import h1.w2_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import v1.Alignment;
import v1.ComposedModifierKt;
import v1.Modifier;

import v2.ComposeUiNode;

public final class PreviewTemperatureLambdaD implements Function2 {
    public final int id;

    public PreviewTemperatureLambdaD(int i) {
        this.id = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.id) {
            case 0:
                Composer composerRemember = (Composer) obj;
                int iIntValue = ((Number) obj2).intValue();
                if (composerRemember.D(iIntValue & 1, (iIntValue & 3) != 2)) {
                    // The background comes from AppColors.darkColors when the value read for
                    // ThemeProvider.LocalDarkTheme is true and from AppColors.lightColors
                    // otherwise; the padding is the contentPadding of SpacingLocals.current.
                    Modifier modifierF = u1_2.f(u.n_2.b(androidx.compose.foundation.layout.b_2.c,
                            (((Boolean) composerRemember.v(ThemeProvider.LocalDarkTheme)).booleanValue() ? AppColors.darkColors : AppColors.lightColors).background, i2_2.a),
                            SpacingLocals.current(composerRemember).contentPadding);
                    b0_2 arrangement = z_2.a(a0.d_2.c, Alignment.Companion.m, composerRemember, 0);
                    // Long.hashCode folds the 64-bit value to an int as (int)(v ^ (v >>> 32));
                    // e.g. 5 gives 5, and 2^32 gives 1.
                    int hashCodeZ = Long.hashCode(composerRemember.z());
                    w2_2 layoutDirectionB = composerRemember.B();
                    Modifier modifierC = ComposedModifierKt.c(composerRemember, modifierF);
                    ComposeUiNode.p.getClass();
                    Function0 function0 = ComposeUiNode.Companion.b_4;
                    // If u() is null, h1.l_2.b() is called, and should it return, throw null
                    // raises a NullPointerException, so the steps below never run with a null u().
                    if (composerRemember.u() == null) {
                        h1.l_2.b();
                        throw null;
                    }
                    composerRemember.r();
                    // Depending on m(), the node factory from ComposeUiNode.Companion is passed to
                    // w, or C is called instead; either way the setters below follow.
                    if (composerRemember.m()) {
                        composerRemember.w(function0);
                    } else {
                        composerRemember.C();
                    }
                    // Each e5_2 call pairs a value computed above (arrangement, B() result, hash,
                    // modifier) with a ComposeUiNode.Companion field; e5_2.b passes only the field
                    // h.
                    e5_2.c(composerRemember, arrangement, ComposeUiNode.Companion.f_3);
                    e5_2.c(composerRemember, layoutDirectionB, ComposeUiNode.Companion.e_4);
                    e5_2.a(composerRemember, hashCodeZ, ComposeUiNode.Companion.g);
                    e5_2.b(composerRemember, ComposeUiNode.Companion.h);
                    e5_2.c(composerRemember, modifierC, ComposeUiNode.Companion.d_4);
                    ChoiceViewsKt.ChoiceSection(null, ChoiceLambdas.FirstSectionTitle, ChoiceLambdas.FirstSectionContent, composerRemember, 432, 1);
                    // Only the second to fourth sections get a modifier, each built with the same
                    // 32 from Modifier.Companion.b; the first passes null and different trailing
                    // ints.
                    float topPadding = 32;
                    Modifier.Companion companion = Modifier.Companion.b;
                    ChoiceViewsKt.ChoiceSection(u1_2.j(companion, 0.0f, topPadding, 0.0f, 0.0f, 13), ChoiceLambdas.SecondSectionTitle, ChoiceLambdas.SecondSectionContent, composerRemember, 438, 0);
                    ChoiceViewsKt.ChoiceSection(u1_2.j(companion, 0.0f, topPadding, 0.0f, 0.0f, 13), ChoiceLambdas.ThirdSectionTitle, ChoiceLambdas.ThirdSectionContent, composerRemember, 438, 0);
                    ChoiceViewsKt.ChoiceSection(u1_2.j(companion, 0.0f, topPadding, 0.0f, 0.0f, 13), ChoiceLambdas.FourthSectionTitle, ChoiceLambdas.FourthSectionContent, composerRemember, 438, 0);
                    // K follows the four sections, so they are emitted between r and K.
                    composerRemember.K();
                } else {
                    composerRemember.y();
                }
                return Unit.INSTANCE;
            default:
                Composer composer = (Composer) obj;
                int intValue = ((Number) obj2).intValue();
                if (composer.D(intValue & 1, (intValue & 3) != 2)) {
                    // The text comes from the R.string.title_temperature resource id through
                    // b3.e_2.a.
                    se_2.b(b3.e_2.a(com.brinefen.mobile.weather.R.string.title_temperature, composer), null, 0L, null, 0L, null, 0L, null, 0L, 0, false, 1, 0, null, composer, 0, 24576, 245758);
                } else {
                    composer.y();
                }
                return Unit.INSTANCE;
        }
    }
}
