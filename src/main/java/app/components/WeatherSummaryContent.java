/*
 * Draws a titled summary as a composable callback. A box node uses the fill element,
 * ve.e_2.a(composer).d and k2_2 scrolling, and is aligned by v1.d_2.a_2.a. It holds a row placed
 * through the box scope at v1.d_2.a_2.e, and a text line taken from the optional titleRes. Nodes
 * are opened, set and closed in the same sequence as the warning block, and the final two K()
 * calls close the row and then the box.
 */
package app.components;

import a0.h3_2;
import a0.u1_2;

import androidx.compose.ui.node.e_2$a;

import app.ui.common.se_2;

import h1.e5_2;
import h1.w2_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import u.k2_2;

import v2.e_2$a_2$a;
import v2.e_2$a_2$b;
import v2.e_2$a_2$c;
import v2.e_2$a_2$d;
import v2.e_2$a_2$e;

public final class WeatherSummaryContent implements Function2 {
	public final Integer titleRes;

	public WeatherSummaryContent(Integer titleRes) {
		this.titleRes = titleRes;
	}
	
	@Override
	public final Object invoke(Object composerArg, Object changedArg) {
		h1.q_2 composer = (h1.q_2) composerArg;
		int changed = (Integer) changedArg;
		// Same skip test as the warning block: changed 2 sends false to composer.D, and any other
		// value of the low two bits sends true.
		if (composer.D(changed & 1, (changed & 3) != 2)) {
			v1.j_2 scrollModifier = k2_2.b(h3_2.a(u1_2.f(androidx.compose.foundation.layout.b_2.c, ve.e_2.a(composer).d)), k2_2.a(composer));
			t2.t0_2 boxPolicy = a0.m_2.d(v1.d_2.a_2.a, false);
			int keyHash = Long.hashCode(composer.z());
			w2_2 localMap = composer.B();
			v1.j_2 boxModifier = v1.i_2.c(composer, scrollModifier);
			v2.e_2.p.getClass();
			e_2$a createNode = v2.e_2.a_2.b_4;
			h1.d_2 applier = composer.u();
			// title stays null unless titleRes is non-null.
			String title = null;
			if (applier == null) {
				h1.l_2.b();
				throw null;
			}
			composer.r();
			if (composer.m()) {
				composer.w(createNode);
			} else {
				composer.C();
			}
			e_2$a_2$c setMeasurePolicy = v2.e_2.a_2.f_3;
			e5_2.c(composer, boxPolicy, setMeasurePolicy);
			e_2$a_2$e setLocalMap = v2.e_2.a_2.e_4;
			e5_2.c(composer, localMap, setLocalMap);
			Integer boxedKeyHash = keyHash;
			e_2$a_2$b setKeyHash = v2.e_2.a_2.g;
			e5_2.a(composer, boxedKeyHash, setKeyHash);
			e_2$a_2$a applyNode = v2.e_2.a_2.h;
			e5_2.b(composer, applyNode);
			e_2$a_2$d setModifier = v2.e_2.a_2.d_4;
			e5_2.c(composer, boxModifier, setModifier);
			a0.s_2 boxScope = a0.s_2.a;
			v1.f_2 center = v1.d_2.a_2.e;
			v1.j_2 alignedModifier = boxScope.j(v1.j_2.a_2.b, center);
			a0.b0_2 rowPolicy = a0.z_2.a(a0.d_2.c, v1.d_2.a_2.n, composer, 48);
			int rowKeyHash = Long.hashCode(composer.z());
			w2_2 rowLocalMap = composer.B();
			v1.j_2 rowModifier = v1.i_2.c(composer, alignedModifier);
			if (composer.u() == null) {
				h1.l_2.b();
				throw null;
			}
			composer.r();
			if (composer.m()) {
				composer.w(createNode);
			} else {
				composer.C();
			}
			e5_2.c(composer, rowPolicy, setMeasurePolicy);
			e5_2.c(composer, rowLocalMap, setLocalMap);
			e5_2.a(composer, rowKeyHash, setKeyHash);
			e5_2.b(composer, applyNode);
			e5_2.c(composer, rowModifier, setModifier);
			composer.M(-1369356107);
			composer.E();
			composer.M(-1368977689);
			// A null titleRes only opens the inner group; otherwise b3.e_2.a resolves the string
			// through the composer. The two E() calls then close the inner group and the outer
			// group, in that order.
			Number res = this.titleRes;
			if (res == null) {
				composer.M(-1368977690);
			} else {
				composer.M(-1368977689);
				title = b3.e_2.a(res.intValue(), composer);
			}
			composer.E();
			composer.E();
			// A null title becomes an empty string, so se_2.b never receives null text.
			String text = title == null ? "" : title;
			se_2.b(text, null, 0L, null, 0L, null, 0L, new r3.h_2(3), 0L, 0, false, 0, 0, null, composer, 0, 0, 261118);
			composer.K();
			composer.K();
		} else {
			composer.y();
		}
		return Unit.INSTANCE;
	}
}
