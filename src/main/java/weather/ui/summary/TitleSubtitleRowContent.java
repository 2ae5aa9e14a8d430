/*
 * Composes one row node holding a title, an optional subtitle and an optional clickable value. The
 * title always appears, the subtitle only when it is non-null, and the value button only when both
 * value and onClick are non-null. The modifier and spacing values come from composition locals
 * read through composer.consume and SpacingLocals. Node creation or reuse, the Updater calls, the
 * children and endNode must keep this order.
 */
package weather.ui.summary;

import a0.g2_2;
import a0.u1_2;

import app.adapters.ErrorAdapterHolder;
import app.symbols.DefaultIcons;
import app.theme2.SpacingLocals;

import androidx.compose.foundation.layout.b_2;

import c2.h1_2;
import c2.i2_2;

import androidx.compose.runtime.Composer;
import h1.b5_2;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.CompositionLocalMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

public final class TitleSubtitleRowContent implements Function2 {
    public final String title;
    public final String subtitle;
    public final String value;
    public final Function0 onClick;

    public TitleSubtitleRowContent(String title, String subtitle, String value, Function0 onClick) {
        this.title = title;
        this.subtitle = subtitle;
        this.value = value;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        int intValue = (Integer) o1;
        // shouldExecute gets whether the low two flag bits differ from 2, plus bit 0; when it
        // returns false, skipToGroupEnd keeps the last output instead of rebuilding the row.
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            Modifier.Companion companion = Modifier.Companion;
            float weight = 1.0F;
            Modifier backgroundModifier = u.n_2.b(b_2.c(companion, 1.0F), ((h1_2) composer.consume(DefaultIcons.clearIconState)).a, i2_2.a);
            b5_2 errorAdapter = ErrorAdapterHolder.errorAdapter;
            // u1_2.h gets the d field of the value consumed from errorAdapter. u1_2.j then gets
            // topSpacing and bottomSpacing, and SpacingLocals is read once for each.
            Modifier padded = u1_2.j(u1_2.h(backgroundModifier, ((u3.g_2) composer.consume(errorAdapter)).d, 0.0F, 2), 0.0F, SpacingLocals.LocalSpacing(composer).topSpacing, 0.0F, SpacingLocals.LocalSpacing(composer).bottomSpacing, 5);
            a0.d_2.e_2 horizontalArrangement = a0.d_2.a;
            // The same d field also feeds the a0.d_2.g argument given to g2_2.a.
            a0.i2_2 measurePolicy = g2_2.a(a0.d_2.g(((u3.g_2) composer.consume(errorAdapter)).d), v1.d_2.a_2.l, composer, 48);
            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, padded);
            v2.e_2.p.getClass();
            androidx.compose.ui.node.e_2.a constructor = v2.e_2.a_2.b_4;
            // With no applier, invalidApplier throws, so the throw null after it is not reached.
            if (composer.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            // The first composition creates the node with the constructor; later passes reuse the
            // existing one through useNode.
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            // These calls run after the node exists and before any child is composed, so moving a
            // child above them would change the order of writes.
            Updater.c(composer, measurePolicy, v2.e_2.a_2.f_3);
            Updater.c(composer, localMap, v2.e_2.a_2.e_4);
            Updater.a(composer, hashCode, v2.e_2.a_2.g);
            Updater.b(composer, v2.e_2.a_2.h);
            Updater.c(composer, materialized, v2.e_2.a_2.d_4);
            v1.f_2.a_2 vertical = v1.d_2.a_2.m;
            Modifier alignedModifier = b_2.r(companion, vertical, 2);
            // The title uses the fixed values 390 and 0, not values from this call.
            SectionTitle.showTitleText(390, 0, composer, title, alignedModifier);
            String subtitle = this.subtitle;
            if (subtitle != null) {
                // Each branch opens and closes a group with its own key, so the slot table has a
                // group at this spot whether or not the subtitle exists.
                composer.startReplaceGroup(-213510842);
                SectionComponents.showSectionText(subtitle, b_2.r(companion, vertical, 2), composer, 390);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-213338823);
                composer.endReplaceGroup();
            }
            String value = this.value;
            Function0 click;
            // For example, a value of "3" with a null onClick takes the empty-group branch, and no
            // button is composed.
            if (value != null && (click = this.onClick) != null) {
                composer.startReplaceGroup(-213270344);
                if (!(1.0F > 0.0)) {
                    b0.a_2.a("invalid weight; must be greater than zero");
                }
                // The weight 1.0 passes the check above and is below Float.MAX_VALUE, so a0.h1_2
                // receives 1.0 and true, and the check's message is never raised.
                SectionComponents.showTextButton(value, click, new a0.h1_2(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : weight, true), composer, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-213084871);
                composer.endReplaceGroup();
            }
            // Closes the node opened by startReusableNode. Every path through the executing branch
            // reaches this line once.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
