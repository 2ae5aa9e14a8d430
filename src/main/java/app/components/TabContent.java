/*
 * Captures the selection state, the colors and a boolean for a navigation bar icon. Invoking it as
 * a two-argument composable callback draws NavigationBarItems.Icon with these values.
 */
package app.components;

import h1.g3_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TabContent implements Function2 {
	public final boolean currentIsSelected;
	public final s.c_2 colors;
	public final boolean iconColor;
	public final int changed;

	public TabContent(boolean currentIsSelected, s.c_2 colors, boolean iconColor, int changed) {
		this.currentIsSelected = currentIsSelected;
		this.colors = colors;
		this.iconColor = iconColor;
		this.changed = changed;
	}
	
	@Override
	public final Object invoke(Object composerArg, Object changedArg) {
		h1.q_2 composer = (h1.q_2) composerArg;
		// The stored changed value is ORed with 1, so for example 2 becomes 3 before g3_2.d.
		int updatedChanged = g3_2.d(this.changed | 1);
		NavigationBarItems.Icon(this.currentIsSelected, this.colors, this.iconColor, composer, updatedChanged);
		return Unit.INSTANCE;
	}
}
