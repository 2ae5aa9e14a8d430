/*
 * Renders the color and transparency part of the widget configuration as one column. The column
 * holds a localized color label, a c0.d_2.b list whose content comes from FavoritesLazyRowContent
 * over the success state, and an OpacitySliderSection tied to the shared transparency state. Two
 * handlers are cached in composer slots. The list content is rebuilt when the state or the color
 * callback changes, and the transparency handler only when its callback changes. The slider's
 * value comes from $transparencyState$delegate, and its TransparencyChangeLambda handler writes
 * each new value back to that same state before calling the callback.
 */
package app.widget.config;

import a0.u1_2;

import androidx.compose.ui.node.e_2$a;

import app.components.BodyText;
import app.theme2.SpacingLocals;
import app.widget.FavoritesUiState;

import app.ui.common.t3_2;

import c2.i2_2;

import h1.e5_2;
import h1.q_2$a_2$a;
import h1.w2_2;
import h1.z1_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class WidgetConfigContent implements Function2 {
    public final FavoritesUiState.SuccessState $state;
    public final Function1 $onColorChange;
    public final Function1 $onTransparencyChange;
    public final z1_2 $transparencyState$delegate;

    public WidgetConfigContent(FavoritesUiState.SuccessState successState, Function1 onColorChange, Function1 onTransparencyChange, z1_2 mutableIntState) {
        this.$state = successState;
        this.$onColorChange = onColorChange;
        this.$onTransparencyChange = onTransparencyChange;
        this.$transparencyState$delegate = mutableIntState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        h1.q_2 composer = (h1.q_2) obj;
        int intValue = ((Integer) obj2).intValue();
        // Uses the same flag test as the other bodies: bit 0 and the low two bits of intValue.
        // When it fails, y() is called and nothing is emitted.
        if (composer.D(intValue & 1, (intValue & 3) != 2)) {
            a0.b0_2 measurePolicy = a0.z_2.a(a0.d_2.c, v1.d_2.a_2.m, composer, 0);
            int hashCode = Long.hashCode(composer.z());
            w2_2 layoutDirection = composer.B();
            v1.j_2.a_2 companion = v1.j_2.a_2.b;
            v1.j_2 modifier = v1.i_2.c(composer, companion);
            v2.e_2.p.getClass();
            e_2$a constructor = v2.e_2.a_2.b_4;
            // The node cannot be built while u() returns null. h1.l_2.b() runs and a throw
            // follows.
            if (composer.u() == null) {
                h1.l_2.b();
                throw null;
            }
            composer.r();
            if (composer.m()) {
                composer.w(constructor);
            } else {
                composer.C();
            }
            // The measure result, layout direction, hash, and modifier are applied to the node in
            // this sequence before the label, list and slider are emitted.
            e5_2.c(composer, measurePolicy, v2.e_2.a_2.f_3);
            e5_2.c(composer, layoutDirection, v2.e_2.a_2.e_4);
            e5_2.a(composer, hashCode, v2.e_2.a_2.g);
            e5_2.b(composer, v2.e_2.a_2.h);
            e5_2.c(composer, modifier, v2.e_2.a_2.d_4);
            BodyText.BodyText(0, 0, composer, b3.e_2.a(com.brinefen.mobile.weather.R.string.widget_config_color, composer),
                    u1_2.j(companion, 0.0F, 0.0F, 0.0F, SpacingLocals.LocalSpacing(composer).medium, 7));
            // The label and the list both use a u1_2.j modifier with the medium spacing as the
            // fourth value. The list also gets an arrangement built from the small spacing.
            a0.d_2.j_2 verticalArrangement = a0.d_2.g(SpacingLocals.LocalSpacing(composer).small);
            v1.j_2 paddedModifier = u1_2.j(companion, 0.0F, 0.0F, 0.0F, SpacingLocals.LocalSpacing(composer).medium, 7);
            v1.j_2 backgroundModifier = u.t_2.a(1, t3_2.a(composer).o, i2_2.a, paddedModifier);
            FavoritesUiState.SuccessState successState = this.$state;
            // The two checks are joined with | rather than ||, so both l and L run on every
            // composition. This keeps the composer's slot reads in the same sequence each time.
            boolean changedConfig = composer.l(successState);
            Function1 colorChange = this.$onColorChange;
            boolean changedColor = changedConfig | composer.L(colorChange);
            Object colorHandler = composer.g();
            q_2$a_2$a emptySlot = h1.q_2.a_2.a;
            // A new FavoritesLazyRowContent replaces the cached one when either input changed or
            // the slot still holds the empty marker. Otherwise the stored instance is reused.
            if (changedColor || colorHandler == emptySlot) {
                colorHandler = new FavoritesLazyRowContent(successState, colorChange);
                composer.F(colorHandler);
            }
            c0.d_2.b(backgroundModifier, null, null, verticalArrangement, null, null, false, null, (Function1) colorHandler, composer, 0, 494);
            z1_2 transparency = this.$transparencyState$delegate;
            // The slider's value is taken from the transparency state on each composition, so
            // writes made by the handler show up on the next pass.
            int transparencyValue = transparency.m();
            String transparencyLabel = b3.e_2.a(com.brinefen.mobile.weather.R.string.widget_config_transparency, composer);
            Function1 transparencyChange = this.$onTransparencyChange;
            boolean changedTransparency = composer.L(transparencyChange);
            Object transparencyHandler = composer.g();
            // Only the callback is checked, through L. The state object is not part of this check.
            if (changedTransparency || transparencyHandler == emptySlot) {
                transparencyHandler = new TransparencyChangeLambda(transparencyChange, transparency);
                composer.F(transparencyHandler);
            }
            // Unlike in WidgetTitleContent, the fifth and sixth arguments here are false and 0.0F,
            // and 0 and 56 are the flag arguments.
            OpacitySliderKt.OpacitySliderSection(transparencyValue, transparencyLabel, (Function1) transparencyHandler, null, false, 0.0F, composer, 0, 56);
            // K() closes the group opened by r(). The label, list and slider must all be emitted
            // between these calls.
            composer.K();
        } else {
            composer.y();
        }
        return Unit.INSTANCE;
    }
}
