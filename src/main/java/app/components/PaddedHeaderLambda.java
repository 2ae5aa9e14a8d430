/*
 * When composer.D accepts the incoming bits, builds a modifier chain and emits one node, then runs
 * the captured content inside it. The chain starts from the captured modifier and adds a t2_2 pair
 * of insets read from c3_2 for this composer, a sides mask and horizontalPadding. The node is
 * opened with composer.r and closed with composer.K. Between them, its measure policy, local map,
 * key hash and modifier are stored through e5_2 calls before content runs. When composer.D rejects
 * the bits, composer.y is called instead.
 */
package app.components;

import a0.c3_2;
import a0.e3_2;
import a0.g2_2;
import a0.i2_2;
import a0.i3_2;
import a0.j1_2;
import a0.k2_2;
import a0.t2_2;

import androidx.compose.ui.node.e_2$a;

import app.ui.common.r6_2;

import h1.e5_2;
import h1.q_2;
import h1.w2_2;

import android.view.View;

import java.util.WeakHashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PaddedHeaderLambda implements Function2 {
    public final v1.j_2 modifier;
    public final float horizontalPadding;
    public final p1.i_2 content;

    public PaddedHeaderLambda(v1.j_2 modifier, float horizontalPadding, p1.i_2 content) {
        this.modifier = modifier;
        this.horizontalPadding = horizontalPadding;
        this.content = content;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        q_2 composer = (q_2) obj;
        int intValue = ((Number) obj2).intValue();
        if (composer.D(intValue & 1, (intValue & 3) != 2)) {
            v1.j_2 fillModifier = androidx.compose.foundation.layout.b_2.c(this.modifier, 1.0f);
            int classInit = r6_2.a;
            WeakHashMap<View, c3_2> insetsCache = c3_2.w;
            a0.b_2 firstInsets = c3_2.a_2.c(composer).g;
            a0.b_2 secondInsets = c3_2.a_2.c(composer).b;
            t2_2 combinedInsets = new t2_2(firstInsets, secondInsets);
            // This is i3_2.e with bit 32 also set; if i3_2.e already has bit 32, the value is
            // unchanged.
            int sides = i3_2.e | 32;
            v1.j_2 paddedModifier = d3.u_2.a(androidx.compose.foundation.layout.b_2.d(e3_2.c(fillModifier, new j1_2(combinedInsets, sides)), this.horizontalPadding), false, new h0.b_2());
            i2_2 measurePolicy = g2_2.a(a0.d_2.a, v1.d_2.a_2.j, composer, 0);
            int compositeKeyHash = Long.hashCode(composer.z());
            w2_2 localMap = composer.B();
            v1.j_2 materializedModifier = v1.i_2.c(composer, paddedModifier);
            v2.e_2.p.getClass();
            e_2$a nodeFactory = v2.e_2.a_2.b_4;
            // A null composer.u() ends the call here: h1.l_2.b() runs and, should it return, a
            // NullPointerException is thrown, so no node is emitted.
            if (!(composer.u() != null)) {
                h1.l_2.b();
                throw null;
            }
            // composer.r() here and composer.K() after content bracket the node's setup and its
            // children.
            composer.r();
            // composer.w receives the node factory when composer.m() is true; otherwise composer.C
            // is called.
            if (composer.m()) {
                composer.w(nodeFactory);
            } else {
                composer.C();
            }
            e5_2.c(composer, measurePolicy, v2.e_2.a_2.f_3);
            e5_2.c(composer, localMap, v2.e_2.a_2.e_4);
            e5_2.a(composer, compositeKeyHash, v2.e_2.a_2.g);
            e5_2.b(composer, v2.e_2.a_2.h);
            e5_2.c(composer, materializedModifier, v2.e_2.a_2.d_4);
            k2_2 scope = k2_2.a;
            // The content receives the fixed value 6, not a value derived from intValue.
            Integer changedFlags = 6;
            this.content.invoke(scope, composer, changedFlags);
            composer.K();
        } else {
            composer.y();
        }
        return Unit.INSTANCE;
    }
}
