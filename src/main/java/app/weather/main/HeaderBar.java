package app.weather.main;

import a0.u1_2;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.ui.node.e_2$a;

import app.ui.common.se_2;
import app.ui.common.u7_2;

import h1.b2_2;
import h1.e5_2;
import h1.w2_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import locals.ScreenLocals;

import theme.Spacing;

import v2.e_2$a_2$a;
import v2.e_2$a_2$b;
import v2.e_2$a_2$c;
import v2.e_2$a_2$d;
import v2.e_2$a_2$e;

/**
 * Header box with a column holding a title and an optional action button drawn on top.
 */
public final class HeaderBar implements Function2 {
    public final Function0 $onAction;
    public final String $title;
    public final b2_2 $isVisible;

    public HeaderBar(Function0 onAction, String title, b2_2 isVisible) {
        this.$onAction = onAction;
        this.$title = title;
        this.$isVisible = isVisible;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        h1.q_2 composer = (h1.q_2) o;
        int changed = (Integer) o1;
        if (composer.D(changed & 1, (changed & 3) != 2)) {
            FillElement fillMaxSize = androidx.compose.foundation.layout.b_2.c;
            // Padding uses a value from the screen metrics together with the theme screen padding.
            v1.j_2 modifier = u1_2.g(fillMaxSize, ((u3.g_2) composer.v(ScreenLocals.LocalScreenMetrics)).d,
                    Spacing.current(composer).screenPadding);
            t2.t0_2 boxPolicy = a0.m_2.d(v1.d_2.a_2.a, false);
            int boxKeyHash = Long.hashCode(composer.z());
            w2_2 boxLocalMap = composer.B();
            v1.j_2 boxModifier = v1.i_2.c(composer, modifier);
            v2.e_2.p.getClass();
            e_2$a nodeFactory = v2.e_2.a_2.b_4;
            // Emitting a node needs an applier; without one the call throws before any node is
            // created.
            if (composer.u() == null) {
                h1.l_2.b();
                throw null;
            }
            composer.r();
            if (composer.m()) {
                composer.w(nodeFactory);
            } else {
                composer.C();
            }
            // The setters are kept in locals so the same updaters are applied to both the box node
            // and the column node, in the same order.
            e_2$a_2$c setMeasurePolicy = v2.e_2.a_2.f_3;
            e5_2.c(composer, boxPolicy, setMeasurePolicy);
            e_2$a_2$e setLocalMap = v2.e_2.a_2.e_4;
            e5_2.c(composer, boxLocalMap, setLocalMap);
            Integer boxKey = boxKeyHash;
            e_2$a_2$b setKeyHash = v2.e_2.a_2.g;
            e5_2.a(composer, boxKey, setKeyHash);
            e_2$a_2$a applyNode = v2.e_2.a_2.h;
            e5_2.b(composer, applyNode);
            e_2$a_2$d setModifier = v2.e_2.a_2.d_4;
            e5_2.c(composer, boxModifier, setModifier);
            // The nested column reuses the node factory but needs its own key hash and local map,
            // read after the box is opened.
            a0.b0_2 columnPolicy = a0.z_2.a(a0.d_2.e, v1.d_2.a_2.n, composer, 54);
            int columnKeyHash = Long.hashCode(composer.z());
            w2_2 columnLocalMap = composer.B();
            v1.j_2 columnModifier = v1.i_2.c(composer, fillMaxSize);
            if (composer.u() == null) {
                h1.l_2.b();
                throw null;
            }
            composer.r();
            if (composer.m()) {
                composer.w(nodeFactory);
            } else {
                composer.C();
            }
            e5_2.c(composer, columnPolicy, setMeasurePolicy);
            e5_2.c(composer, columnLocalMap, setLocalMap);
            e5_2.a(composer, columnKeyHash, setKeyHash);
            e5_2.b(composer, applyNode);
            e5_2.c(composer, columnModifier, setModifier);
            u7_2.a(null, 0L, 0.0F, 0L, 0, 0.0F, composer, 0, 63);
            String title = $title;
            // A null title gives an empty group, so the column's slot layout stays stable.
            if (title != null) {
                composer.M(2065409409);
                float topPadding = Spacing.current(composer).itemSpacing;
                se_2.b(title, u1_2.j(v1.j_2.a_2.b, 0.0F, topPadding, 0.0F, 0.0F, 13), 0L, null, 0L, null, 0L,
                        new r3.h_2(3), 0L, 2, false, 5, 0, null, composer, 0, 24960, 240636);
                composer.E();
            } else {
                composer.M(2065718448);
                composer.E();
            }
            // This closes the column; the action button that follows is emitted into the outer
            // box.
            composer.K();
            Function0 onAction;
            // The button is shown only when the visibility state is true and an action exists; a
            // null action hides it even when visible.
            if ((Boolean) $isVisible.getValue() && (onAction = $onAction) != null) {
                composer.M(-328891772);
                ActionButtonKt.ActionButton(6, composer, onAction, null);
                composer.E();
            } else {
                composer.M(-328828346);
                composer.E();
            }
            composer.K();
        } else {
            composer.y();
        }
        return Unit.a;
    }
}
