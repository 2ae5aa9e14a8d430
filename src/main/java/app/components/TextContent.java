/*
 * Holds the text, modifier, font size, alignment, color and default flags of a title for use as a
 * two-argument composable callback. Each invoke draws TitleText.Title with them.
 */
package app.components;

import h1.g3_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TextContent implements Function2 {
	public final v1.j_2 modifier;
	public final String text;
	public final long fontSize;
	public final v1.d_2 alignment;
	public final long color;
	public final int defaultFlags;

	public TextContent(v1.j_2 modifier, String text, long fontSize, v1.d_2 alignment, long color, int changed, int defaultFlags) {
		this.modifier = modifier;
		this.text = text;
		this.fontSize = fontSize;
		this.alignment = alignment;
		this.color = color;
		this.defaultFlags = defaultFlags;
	}
	
	@Override
	public final Object invoke(Object composerArg, Object changedArg) {
		h1.q_2 composer = (h1.q_2) composerArg;
		int updatedChanged = g3_2.d(1);
		// fontSize and color are packed long values passed through unchanged, and defaultFlags
		// goes last after the value from g3_2.d(1).
		TitleText.Title(this.modifier, this.text, this.fontSize, this.alignment, this.color, composer, updatedChanged, this.defaultFlags);
		return Unit.INSTANCE;
	}
}
