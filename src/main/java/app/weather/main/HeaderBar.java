/*
 * Composes a header as two nested layout nodes. The outer box is sized from fillMaxSize, the .d
 * value of LocalScreenMetrics and Spacing.screenPadding. Inside it, a column holds a u7_2.a
 * element and, when $title is non-null, a text. After the column closes, an ActionButton joins the
 * box when $isVisible holds true and $onAction is non-null. Reading $isVisible during composition
 * ties this header to that state, so a change to it recomposes the header.
 */
package app.weather.main;

import a0.u1_2;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.ui.node.e_2$a;

import androidx.compose.material3.TextKt;
import app.ui.common.u7_2;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.CompositionLocalMap;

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

public final class HeaderBar implements Function2 {
    public final Function0 $onAction;
    public final String $title;
    public final MutableState $isVisible;

    public HeaderBar(Function0 onAction, String title, MutableState isVisible) {
        this.$onAction = onAction;
        this.$title = title;
        this.$isVisible = isVisible;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o;
        int changed = (Integer) o1;
        // The body is skipped only when the low two bits of changed equal 2 and the composer
        // permits skipping.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            FillElement fillMaxSize = androidx.compose.foundation.layout.b_2.c;
            androidx.compose.ui.Modifier modifier = u1_2.g(fillMaxSize, ((u3.g_2) composer.consume(ScreenLocals.LocalScreenMetrics)).d,
                    Spacing.current(composer).screenPadding);
            t2.t0_2 boxPolicy = a0.m_2.d(v1.d_2.a_2.a, false);
            int boxKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap boxLocalMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier boxModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, modifier);
            v2.e_2.p.getClass();
            e_2$a nodeFactory = v2.e_2.a_2.b_4;
            if (composer.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            // The setter keys are fetched once and reused for the column node below, which uses
            // the same nodeFactory.
            e_2$a_2$c setMeasurePolicy = v2.e_2.a_2.f_3;
            Updater.c(composer, boxPolicy, setMeasurePolicy);
            e_2$a_2$e setLocalMap = v2.e_2.a_2.e_4;
            Updater.c(composer, boxLocalMap, setLocalMap);
            Integer boxKey = boxKeyHash;
            e_2$a_2$b setKeyHash = v2.e_2.a_2.g;
            Updater.a(composer, boxKey, setKeyHash);
            e_2$a_2$a applyNode = v2.e_2.a_2.h;
            Updater.b(composer, applyNode);
            e_2$a_2$d setModifier = v2.e_2.a_2.d_4;
            Updater.c(composer, boxModifier, setModifier);
            // The column's node is started before the box's endNode, so it is created as a child
            // of the box.
            a0.b0_2 columnPolicy = a0.z_2.a(a0.d_2.e, v1.d_2.a_2.n, composer, 54);
            int columnKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap columnLocalMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier columnModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, fillMaxSize);
            if (composer.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Updater.c(composer, columnPolicy, setMeasurePolicy);
            Updater.c(composer, columnLocalMap, setLocalMap);
            Updater.a(composer, columnKeyHash, setKeyHash);
            Updater.b(composer, applyNode);
            Updater.c(composer, columnModifier, setModifier);
            u7_2.a(null, 0L, 0.0F, 0L, 0, 0.0F, composer, 0, 63);
            String title = $title;
            // A null title still opens and closes an empty group under its own key, so a group
            // exists at this position either way and the composer can tell the branches apart when
            // $title switches between null and text.
            if (title != null) {
                composer.startReplaceGroup(2065409409);
                float topPadding = Spacing.current(composer).itemSpacing;
                // The title sits below the column's earlier child, with a top padding equal to
                // itemSpacing.
                TextKt.b(title, u1_2.j(androidx.compose.ui.Modifier.Companion, 0.0F, topPadding, 0.0F, 0.0F, 13), 0L, null, 0L, null, 0L,
                        new r3.h_2(3), 0L, 2, false, 5, 0, null, composer, 0, 24960, 240636);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(2065718448);
                composer.endReplaceGroup();
            }
            // Closes the column; anything composed after this line, such as the ActionButton, is a
            // sibling of the column inside the box.
            composer.endNode();
            Function0 onAction;
            // Both conditions must hold: a true $isVisible with a null $onAction shows no button.
            // $onAction is read only after $isVisible is found true.
            if ((Boolean) $isVisible.getValue() && (onAction = $onAction) != null) {
                composer.startReplaceGroup(-328891772);
                ActionButtonKt.ActionButton(6, composer, onAction, null);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-328828346);
                composer.endReplaceGroup();
            }
            // Closes the outer box; the two endNode calls must match the two startReusableNode
            // calls, in reverse order.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
