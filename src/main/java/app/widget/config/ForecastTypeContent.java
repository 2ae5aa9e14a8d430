/*
 * Renders a full-width column with the forecast-type caption, a full-width TextButton labelled
 * with $title, and a c1.v_2.a call whose content is a ForecastTypeMenuContent. The shared
 * $showMenu$delegate state supplies the button's boolean and the first argument of c1.v_2.a. The
 * same state object is also captured by both cached handlers and by the menu content, so all of
 * them work on one object. Nothing is emitted when the composer's D check on the flags fails.
 */
package app.widget.config;

import androidx.compose.foundation.layout.b_2;
import androidx.compose.ui.node.e_2$a;

import app.components.Caption;
import app.components.TextButtonKt;

import h1.b2_2;
import h1.e5_2;
import h1.q_2$a_2$a;
import h1.w2_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ForecastTypeContent implements Function2 {
    public final String $title;
    public final b2_2 $showMenu$delegate;
    public final Function1 $toggleSelection;

    public ForecastTypeContent(String str, b2_2 mutableState, Function1 function1) {
        this.$title = str;
        this.$showMenu$delegate = mutableState;
        this.$toggleSelection = function1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        h1.q_2 composer = (h1.q_2) obj;
        int intValue = ((Integer) obj2).intValue();
        // Uses the same flag test as the other bodies: bit 0 of intValue, and whether its low two
        // bits differ from 2.
        if (composer.D(intValue & 1, (intValue & 3) != 2)) {
            v1.j_2.a_2 companion = v1.j_2.a_2.b;
            v1.j_2 fillWidth = b_2.c(companion, 1.0F);
            a0.b0_2 measurePolicy = a0.z_2.a(a0.d_2.c, v1.d_2.a_2.m, composer, 0);
            int hashCode = Long.hashCode(composer.z());
            w2_2 layoutDirection = composer.B();
            v1.j_2 contentModifier = v1.i_2.c(composer, fillWidth);
            v2.e_2.p.getClass();
            e_2$a constructor = v2.e_2.a_2.b_4;
            // The node cannot be built while u() returns null. h1.l_2.b() runs and a throw ends
            // the method.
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
            e5_2.c(composer, contentModifier, v2.e_2.a_2.d_4);
            Caption.Caption(b3.e_2.a(com.brinefen.mobile.weather.R.string.widget_config_forecast_type, composer), null, composer, 0);
            b2_2 stateValue = this.$showMenu$delegate;
            // Read on each composition so that the button gets the state's current value.
            boolean booleanValue = (Boolean) stateValue.getValue();
            // g() returns the remembered slot value. A new ForecastTypeLambda is built and stored
            // with F only when the slot holds the empty marker h1.q_2.a_2.a. Later compositions
            // reuse the stored handler.
            Object onClickHandler = composer.g();
            q_2$a_2$a emptySlot = h1.q_2.a_2.a;
            if (onClickHandler == emptySlot) {
                onClickHandler = new ForecastTypeLambda(0, stateValue);
                composer.F(onClickHandler);
            }
            Function0 function = (Function0) onClickHandler;
            v1.j_2 buttonModifier = b_2.c(companion, 1.0F);
            TextButtonKt.TextButton(this.$title, booleanValue, function, buttonModifier, composer, 3456);
            boolean booleanValue1 = (Boolean) stateValue.getValue();
            // This g() reads the slot after the click handler's slot, so the two cached handlers
            // keep their sequence. Reordering these blocks would make each read the other's slot.
            Object toggleHandler = composer.g();
            // No change check is made here. Once stored, this handler is reused as long as the
            // slot keeps it.
            if (toggleHandler == emptySlot) {
                toggleHandler = new ForecastTypeToggleLambda(0, stateValue);
                composer.F(toggleHandler);
            }
            // The menu content object is created anew on every composition and wrapped by p1.j_2.c
            // together with the composer.
            c1.v_2.a(booleanValue1, (Function0) toggleHandler, 0L, null, null, null, 0L, 0.0F, 0.0F,
                    p1.j_2.c(1049635931, true, new ForecastTypeMenuContent(this.$toggleSelection, stateValue), composer), composer, 48);
            // K() closes the group opened by r(). All three children sit between the two calls.
            composer.K();
        } else {
            composer.y();
        }
        return Unit.INSTANCE;
    }
}
