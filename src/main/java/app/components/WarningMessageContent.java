/*
 * Draws a warning block as a composable callback. A box node takes the given modifier, extended
 * through l(fill), u1_2.f, h3_2.a and k2_2.b, and is aligned by the stored alignment. Inside the
 * box is a row node holding a cached icon, an o2_2.a call sized from ve.e_2.a(composer).c, and the
 * message text when the message is not blank. The box opens first and the row second, and the two
 * K() calls at the end close them in reverse order.
 */
package app.components;

import a0.h3_2;
import a0.o2_2;
import a0.u1_2;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.ui.node.e_2$a;

import app.ui.common.p3_2;
import app.ui.common.se_2;
import app.ui.common.t3_2;

import c2.h1_2;
import c2.p2_2;

import h1.e5_2;
import h1.w2_2;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

import u.k2_2;

import v2.e_2$a_2$a;
import v2.e_2$a_2$b;
import v2.e_2$a_2$c;
import v2.e_2$a_2$d;
import v2.e_2$a_2$e;

public final class WarningMessageContent implements Function2 {
	public final v1.j_2 modifier;
	public final v1.d_2 alignment;
	public final String message;
	public final long color;

	public WarningMessageContent(v1.j_2 modifier, v1.d_2 alignment, String message, long color) {
		this.modifier = modifier;
		this.alignment = alignment;
		this.message = message;
		this.color = color;
	}
	
	@Override
	public final Object invoke(Object composerArg, Object changedArg) {
		h1.q_2 composer = (h1.q_2) composerArg;
		int changed = (Integer) changedArg;
		// The second argument is false only when the low two bits are exactly 2, so changed 2
		// gives false and changed 0 or 3 gives true; composer.D decides from it whether the body
		// runs or y() is called.
		if (composer.D(changed & 1, (changed & 3) != 2)) {
			FillElement fill = androidx.compose.foundation.layout.b_2.c;
			v1.j_2 scrollModifier = k2_2.b(h3_2.a(u1_2.f(this.modifier.l(fill), ve.e_2.a(composer).d)), k2_2.a(composer));
			t2.t0_2 boxPolicy = a0.m_2.d(this.alignment, false);
			int keyHash = Long.hashCode(composer.z());
			w2_2 localMap = composer.B();
			v1.j_2 boxModifier = v1.i_2.c(composer, scrollModifier);
			v2.e_2.p.getClass();
			e_2$a createNode = v2.e_2.a_2.b_4;
			// A null composer.u() ends the call through h1.l_2.b() and a throw, before any node is
			// opened.
			if (composer.u() == null) {
				h1.l_2.b();
				throw null;
			}
			composer.r();
			// composer.m() chooses between creating the node with w(createNode) and C(); the
			// setters below run on either path.
			if (composer.m()) {
				composer.w(createNode);
			} else {
				composer.C();
			}
			e_2$a_2$c setMeasurePolicy = v2.e_2.a_2.f_3;
			// The box receives its measure policy, local map, key hash, applyNode and modifier in
			// this order, and the row below repeats the same order with its own values.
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
			a0.b0_2 rowPolicy = a0.z_2.a(a0.d_2.c, v1.d_2.a_2.n, composer, 48);
			int rowKeyHash = Long.hashCode(composer.z());
			w2_2 rowLocalMap = composer.B();
			v1.j_2.a_2 baseModifier = v1.j_2.a_2.b;
			v1.j_2 rowModifier = v1.i_2.c(composer, baseModifier);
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
			// Builds the warning icon once and caches it.
			i2.d_2 warningIcon = y0.z_2.a;
			// Only the first call finds y0.z_2.a null; it builds three closed subpaths on a 24 by
			// 24 viewport and stores the result, and every later call reuses that stored value.
			if (warningIcon == null) {
				i2.d_2.a_2 iconBuilder = new i2.d_2.a_2("Filled.Warning", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
				EmptyList emptyPath = i2.n_2.a;
				p2_2 fillBrush = new p2_2(h1_2.b);
				i2.e_2 path = new i2.e_2();
				path.h(1.0F, 21.0F);
				path.e(22.0F);
				path.f(12.0F, 2.0F);
				path.f(1.0F, 21.0F);
				path.a();
				path.h(13.0F, 18.0F);
				path.e(-2.0F);
				path.l(-2.0F);
				path.e(2.0F);
				path.l(2.0F);
				path.a();
				path.h(13.0F, 14.0F);
				path.e(-2.0F);
				path.l(-4.0F);
				path.e(2.0F);
				path.l(4.0F);
				path.a();
				i2.d_2.a_2.a(iconBuilder, path.a, fillBrush);
				warningIcon = iconBuilder.b();
				y0.z_2.a = warningIcon;
			}
			long iconTint = t3_2.a(composer).w;
			p3_2.b(warningIcon, null, androidx.compose.foundation.layout.b_2.j(baseModifier, ve.e_2.a(composer).g), iconTint, composer, 48, 0);
			o2_2.a(composer, androidx.compose.foundation.layout.b_2.d(baseModifier, ve.e_2.a(composer).c));
			String message = this.message;
			// A null or blank message such as "   " takes the else branch, which opens and closes
			// a group under a different key, so both paths keep M and E paired.
			if (message != null && !StringsKt.isBlank(message)) {
				composer.M(-1853061976);
				r3.h_2 textAlign = new r3.h_2(3);
				se_2.b(message, null, this.color, null, 0L, null, 0L, textAlign, 0L, 0, false, 0, 0, null, composer, 0, 0, 261114);
				composer.E();
			} else {
				composer.M(-1852878828);
				composer.E();
			}
			// The first K() closes the row node and the second closes the box node.
			composer.K();
			composer.K();
		} else {
			composer.y();
		}
		return Unit.INSTANCE;
	}
}
