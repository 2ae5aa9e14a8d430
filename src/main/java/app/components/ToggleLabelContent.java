/*
 * Holds the text, checked flag, change handler and modifier of a checkbox row for use as a
 * two-argument composable callback.
 */
package app.components;

import h1.g3_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ToggleLabelContent implements Function2 {
	public final String text;
	public final boolean checked;
	public final Function1 onCheckedChange;
	public final v1.j_2 modifier;

	public ToggleLabelContent(String text, boolean checked, Function1 onCheckedChange, v1.j_2 modifier, int changed) {
		this.text = text;
		this.checked = checked;
		this.onCheckedChange = onCheckedChange;
		this.modifier = modifier;
	}
	
	@Override
	public final Object invoke(Object composerArg, Object changedArg) {
		h1.q_2 composer = (h1.q_2) composerArg;
		int updatedChanged = g3_2.d(1);
		// The checked value is fixed when this object is built, so a new instance is needed for a
		// new checked value; onCheckedChange is passed through for CheckboxRow to call.
		CheckboxComponents.CheckboxRow(this.text, this.checked, this.onCheckedChange, this.modifier, composer, updatedChanged);
		return Unit.INSTANCE;
	}
}
