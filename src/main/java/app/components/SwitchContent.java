/*
 * Captures every argument of a navigation bar item so that the item can be drawn later as a
 * two-argument composable callback. Each invoke casts the first argument to h1.q_2 and forwards
 * all eight stored values to NavigationBarItems.Item in constructor order.
 */
package app.components;

import a0.j2_2;

import h1.g3_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SwitchContent implements Function2 {
	public final j2_2 rowScope;
	public final boolean selected;
	public final Function0 onClick;
	public final p1.i_2 icon;
	public final v1.j_2 modifier;
	public final Function2 label;
	public final boolean alwaysShowLabel;
	public final int changed;

	public SwitchContent(j2_2 rowScope, boolean selected, Function0 onClick, p1.i_2 icon, v1.j_2 modifier, Function2 label, boolean alwaysShowLabel, int changed) {
		this.rowScope = rowScope;
		this.selected = selected;
		this.onClick = onClick;
		this.icon = icon;
		this.modifier = modifier;
		this.label = label;
		this.alwaysShowLabel = alwaysShowLabel;
		this.changed = changed;
	}
	
	@Override
	public final Object invoke(Object composerArg, Object changedArg) {
		h1.q_2 composer = (h1.q_2) composerArg;
		// The low bit is always set before g3_2.d: a stored 0 becomes 1 and a stored 6 becomes 7,
		// while odd values pass through unchanged.
		int updatedChanged = g3_2.d(this.changed | 1);
		NavigationBarItems.Item(this.rowScope, this.selected, this.onClick, this.icon, this.modifier, this.label, this.alwaysShowLabel, composer, updatedChanged);
		return Unit.INSTANCE;
	}
}
