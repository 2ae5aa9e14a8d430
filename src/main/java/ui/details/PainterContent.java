/*
 * Draws a drawable resource through u5.a0_2.a, using an image provider built from the resource id
 * and a modifier from scope that wraps the value 50 twice.
 */
package ui.details;

import d6.g0_2;
import d6.t_2;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

import kotlin.jvm.functions.Function3;

import u5.a0_2;
import u5.p_2;

public final class PainterContent implements Function3 {
    public final d6.m_2 scope;

    public PainterContent(d6.m_2 scope) {
        this.scope = scope;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        int resId = (Integer) o;
        Composer composer = (Composer) o1;
        int changed = (Integer) o2;
        // When the caller left the resId bits unset, the composer decides them: 4 if resId differs
        // from the last pass, 2 if it is the same.
        if ((changed & 6) == 0) {
            changed |= composer.changed(resId) ? 4 : 2;
        }
        // Example: with the caller's bit 16 set and an unchanged resId, changed is 18, masks to
        // 18, and the body may be skipped. A new resId gives 20, which masks to 16, so the body
        // runs.
        if (composer.shouldExecute((changed & 0x13) != 18, changed & 1)) {
            u5.a_2 imageProvider = new u5.a_2(resId);
            float size = 50;
            p_2 sizeModifier = new g0_2(new j6.c_2.a_2(size)).a(new t_2(new j6.c_2.a_2(size)));
            a0_2.a(imageProvider, scope.a(sizeModifier), 0, composer, 48);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
