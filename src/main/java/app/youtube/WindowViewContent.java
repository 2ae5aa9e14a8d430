/*
 * Composable body that, unless skipped, gets the Window from the local View's parent when that
 * parent is an h0_2. It registers an effect built from that window and view, then calls x3.d_2.b
 * with a FrameLayoutFactory, a modifier and two further remembered functions, one of which wraps
 * the stored view. Each remembered object is rebuilt only when the composer slot still holds
 * h1.q_2.a_2.a or when an l check on its inputs is true.
 */
package app.youtube;

import android.view.View;
import android.view.ViewParent;
import android.view.Window;

import androidx.compose.foundation.layout.b_2;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.bridge.h1_2;
import app.bridge.i2_2;

import com.brinefen.shared.weather.impl.common.database.dao.TitleField;

import h1.c1_2;

import app.ui.adapters.o3_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import y3.h0_2;

public final class WindowViewContent implements Function2 {
    public final View view;

    public WindowViewContent(View view) {
        this.view = view;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        h1.q_2 currentComposer = (h1.q_2) composer;
        int changed = (Integer) flags;
        if (!currentComposer.D(changed & 1, (changed & 3) != 2)) {
            currentComposer.y();
            return Unit.INSTANCE;
        }
        // The View comes from the composition local f_3; a parent of any type other than h0_2
        // leaves window null, and TitleField then receives null.
        View localView = (View) currentComposer.v(AndroidCompositionLocals_androidKt.f_3);

        ViewParent parent = localView.getParent();
        h0_2 host = null;
        if (parent instanceof h0_2) {
            host = (h0_2) parent;
        }

        Window window = null;
        if (host != null) window = host.getWindow_2();

        Unit effectKey = Unit.INSTANCE;
        // The non-short-circuit | makes both l calls run on every composition.
        boolean other = currentComposer.l(window) | currentComposer.l(localView);
        Object remembered = currentComposer.g();
        if (other || remembered == h1.q_2.a_2.a) {
            currentComposer.F(remembered = new TitleField(1, window, localView));
        }
        // The effect is keyed by the constant Unit.INSTANCE, and the remembered TitleField is
        // passed with it.
        c1_2.b(effectKey, (Function1) remembered, currentComposer);

        v1.j_2 modifier = u.n_2.b(b_2.c, h1_2.b, i2_2.a);

        // FrameLayoutFactory and the o3_2(1) function are guarded only by the empty-slot check, so
        // they are created once and kept.
        remembered = currentComposer.g();
        if (remembered == h1.q_2.a_2.a) {
            remembered = new FrameLayoutFactory();
            currentComposer.F(remembered);
        }
        Function1 function1 = (Function1) remembered;

        remembered = currentComposer.g();
        if (remembered == h1.q_2.a_2.a) {
            currentComposer.F(remembered = new o3_2(1));
        }
        Function1 function12 = (Function1) remembered;

        other = currentComposer.l(this.view);
        View local = this.view;

        // The androidx.room.h0_2 function wrapping the stored view is rebuilt whenever
        // l(this.view) is true.
        remembered = currentComposer.g();
        if (other || remembered == h1.q_2.a_2.a) {
            currentComposer.F(remembered = new androidx.room.h0_2(3, local));
        }
        Function1 reusable = (Function1) remembered;
        x3.d_2.b(function1, modifier, function12, reusable, currentComposer, 3126, 4);

        return Unit.INSTANCE;
    }
}
