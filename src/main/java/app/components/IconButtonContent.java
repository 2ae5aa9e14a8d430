/*
 * Holds an icon resource and a modifier for use as a two-argument composable callback. Each invoke
 * casts the first argument to h1.q_2 and draws ActionRow.Content with these values and g3_2.d(1).
 */
package app.components;

import h1.g3_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class IconButtonContent implements Function2 {
	public final int iconRes;
	public final v1.j_2 modifier;

	public IconButtonContent(int iconRes, int changed, v1.j_2 modifier) {
		this.iconRes = iconRes;
		this.modifier = modifier;
	}
	
	@Override
	public final Object invoke(Object composerArg, Object changedArg) {
		h1.q_2 composer = (h1.q_2) composerArg;
		int updatedChanged = g3_2.d(1);
		ActionRow.Content(this.iconRes, updatedChanged, composer, this.modifier);
		return Unit.INSTANCE;
	}
}
