/*
 * Renders a rating panel. A box filling the available space holds a rating header for index,
 * followed by a filling row that holds a back toolbar and the rating content for title. The same
 * GoBackAction drives both the toolbar and the content, while onClick goes only to the content.
 * Both layout nodes are emitted with the same call sequence and are closed by the two K() calls at
 * the end.
 */
package app.feedback;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.ui.node.e_2$a;

import app.navigation.GoBackAction;
import app.navigation.NavigateToLocationAction;
import app.rating.ui.BackToolbarKt;
import app.rating.ui.RatingHeaderKt;

import h1.e5_2;
import h1.w2_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import v2.e_2$a_2$a;
import v2.e_2$a_2$b;
import v2.e_2$a_2$c;
import v2.e_2$a_2$d;
import v2.e_2$a_2$e;

public final class PanelContent implements Function2 {
    public final int index;
    public final GoBackAction content;
    public final String title;
    public final NavigateToLocationAction onClick;

    public PanelContent(int index, GoBackAction goBackAction, String title, NavigateToLocationAction navigateToLocationAction) {
        this.index = index;
        this.content = goBackAction;
        this.title = title;
        this.onClick = navigateToLocationAction;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        h1.q_2 composer = (h1.q_2) composerArg;
        int intValue = (Integer) changedArg;
        // Bit 0 and whether the low two bits differ from 2 are passed to D; for changed = 2 these
        // are 0 and false, and for changed = 3 they are 1 and true.
        if (composer.D(intValue & 1, (intValue & 3) != 2)) {
            // One fill modifier is shared by the box, the row and RatingContent.
            FillElement fillElement = androidx.compose.foundation.layout.b_2.c;
            // Outer box filling the available space
            t2.t0_2 boxPolicy = a0.m_2.d(v1.d_2.a_2.a, false);
            int hashCode = Long.hashCode(composer.z());
            w2_2 localMap = composer.B();
            v1.j_2 boxModifier = v1.i_2.c(composer, fillElement);
            e_2$a nodeFactory = v2.e_2.a_2.b_4;
            // If u() returns null, h1.l_2.b() is called and throw null raises a
            // NullPointerException, so no node is started.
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
            // Measure policy, locals, hash, init and modifier are applied in this order; the row
            // repeats the same order below with its own values.
            e_2$a_2$c setMeasurePolicy = v2.e_2.a_2.f_3;
            e5_2.c(composer, boxPolicy, setMeasurePolicy);
            e_2$a_2$e setLocals = v2.e_2.a_2.e_4;
            e5_2.c(composer, localMap, setLocals);
            Integer boxedHash = hashCode;
            e_2$a_2$b setKeyHash = v2.e_2.a_2.g;
            e5_2.a(composer, boxedHash, setKeyHash);
            e_2$a_2$a initNode = v2.e_2.a_2.h;
            e5_2.b(composer, initNode);
            e_2$a_2$d setModifier = v2.e_2.a_2.d_4;
            e5_2.c(composer, boxModifier, setModifier);
            // Emitted before the row, so the header comes ahead of it inside the box.
            RatingHeaderKt.RatingHeader(this.index, 0, composer, null);
            // Row holding the toolbar and the question
            a0.b0_2 rowPolicy = a0.z_2.a(a0.d_2.c, v1.d_2.a_2.m, composer, 0);
            int rowHashCode = Long.hashCode(composer.z());
            w2_2 rowLocalMap = composer.B();
            v1.j_2 rowModifier = v1.i_2.c(composer, fillElement);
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
            e5_2.c(composer, rowPolicy, setMeasurePolicy);
            e5_2.c(composer, rowLocalMap, setLocals);
            e5_2.a(composer, rowHashCode, setKeyHash);
            e5_2.b(composer, initNode);
            e5_2.c(composer, rowModifier, setModifier);
            GoBackAction goBack = this.content;
            BackToolbarKt.BackToolbar(0, composer, goBack, null);
            RatingScreenKt.RatingContent(this.title, goBack, this.onClick, fillElement, composer, 3072, 0);
            // There is one K() per opened node: the row is closed first, then the box.
            composer.K();
            composer.K();
        } else {
            // Taken when D returns false; the box, header, row and content calls are all skipped.
            composer.y();
        }
        return Unit.INSTANCE;
    }
}
