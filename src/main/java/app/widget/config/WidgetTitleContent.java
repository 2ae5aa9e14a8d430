/*
 * Renders a column with a checkbox row for showing the location name, followed by an
 * OpacitySliderSection for transparency. The checkbox reflects
 * widgetConfiguration.isShowingLocationName and reports changes through $onTitleChange. The same
 * flag is passed as the slider's fifth argument, which SliderLambda calls enabled, so that
 * argument follows the checkbox's current value. The transparency handler is a ValueCallbackLambda
 * built from the callback and the shared int state, and it stays cached in a composer slot until
 * the callback changes.
 */
package app.widget.config;

import a0.u1_2;

import androidx.compose.ui.node.e_2$a;

import app.components.CheckboxComponents;
import app.theme2.SpacingLocals;
import app.widget.FavoritesUiState;

import h1.e5_2;
import h1.w2_2;
import h1.z1_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class WidgetTitleContent implements Function2 {
    public final FavoritesUiState.SuccessState $state;
    public final Function1 $onTitleChange;
    public final Function1 $onTransparencyChange;
    public final z1_2 $transparencyState$delegate;

    public WidgetTitleContent(FavoritesUiState.SuccessState successState, Function1 onTitleChange, Function1 onTransparencyChange, z1_2 mutableIntState) {
        this.$state = successState;
        this.$onTitleChange = onTitleChange;
        this.$onTransparencyChange = onTransparencyChange;
        this.$transparencyState$delegate = mutableIntState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        h1.q_2 composer = (h1.q_2) obj;
        int intValue = ((Integer) obj2).intValue();
        // Uses the same flag test as the other bodies: bit 0 and whether the low two bits differ
        // from 2. For example, intValue 2 leads to y() and nothing is drawn.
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
            e5_2.c(composer, measurePolicy, v2.e_2.a_2.f_3);
            e5_2.c(composer, layoutDirection, v2.e_2.a_2.e_4);
            e5_2.a(composer, hashCode, v2.e_2.a_2.g);
            e5_2.b(composer, v2.e_2.a_2.h);
            e5_2.c(composer, modifier, v2.e_2.a_2.d_4);
            String title = b3.e_2.a(com.brinefen.mobile.weather.R.string.widget_config_title_in_background, composer);
            FavoritesUiState.SuccessState successState = this.$state;
            // The flag is read from the state on each composition. It is read again below for the
            // slider, so both children follow the one value.
            boolean isShowingLocationName = successState.widgetConfiguration.isShowingLocationName;
            v1.j_2 paddedModifier = u1_2.j(companion, 0.0F, 0.0F, 0.0F, SpacingLocals.LocalSpacing(composer).medium, 7);
            // The modifier passes the theme's medium spacing as the fourth value to u1_2.j, as
            // WidgetConfigContent does for its label.
            CheckboxComponents.CheckboxRow(title, isShowingLocationName, this.$onTitleChange, paddedModifier, composer, 0);
            z1_2 transparency = this.$transparencyState$delegate;
            int transparencyValue = transparency.m();
            String transparencyLabel = b3.e_2.a(com.brinefen.mobile.weather.R.string.widget_config_transparency, composer);
            Function1 transparencyChange = this.$onTransparencyChange;
            boolean changedTransparency = composer.L(transparencyChange);
            Object transparencyHandler = composer.g();
            // The handler is rebuilt when L reports a changed callback, or when the slot holds the
            // empty marker h1.q_2.a_2.a. Otherwise the stored handler is reused.
            if (changedTransparency || transparencyHandler == h1.q_2.a_2.a) {
                transparencyHandler = new ValueCallbackLambda(0, transparencyChange, transparency);
                composer.F(transparencyHandler);
            }
            // Unlike in WidgetConfigContent, this call passes the location-name flag and 70.0F in
            // the fifth and sixth positions, with 196608 and 8 as the flag arguments.
            OpacitySliderKt.OpacitySliderSection(transparencyValue, transparencyLabel, (Function1) transparencyHandler, null, successState.widgetConfiguration.isShowingLocationName, 70.0F, composer, 196608, 8);
            // K() closes the group opened by r(). The checkbox row and the slider are emitted
            // between the two calls.
            composer.K();
        } else {
            composer.y();
        }
        return Unit.INSTANCE;
    }
}
