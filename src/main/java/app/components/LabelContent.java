/*
 * Holds a label and a modifier. When invoked as a two-argument composable callback, it casts the
 * first argument to h1.q_2 and draws Caption.CaptionText with them.
 */
package app.components;

import h1.g3_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LabelContent implements Function2 {
	public final String label;
	public final v1.j_2 modifier;

	public LabelContent(String label, v1.j_2 modifier, int changed) {
		this.label = label;
		this.modifier = modifier;
	}
	
	@Override
	public final Object invoke(Object composerArg, Object changedArg) {
		h1.q_2 composer = (h1.q_2) composerArg;
		int updatedChanged = g3_2.d(1);
		Caption.CaptionText(this.label, this.modifier, composer, updatedChanged);
		return Unit.INSTANCE;
	}
}
