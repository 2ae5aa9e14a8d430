/*
 * Holds a title, a modifier and two flag values for use as a two-argument composable callback.
 * Each invoke draws IconTitle.Content with them, casting the first argument to h1.q_2.
 */
package app.components;

import h1.g3_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class IconTitleContent implements Function2 {
	public final String title;
	public final v1.j_2 modifier;
	public final int changed;
	public final int defaultFlags;

	public IconTitleContent(int changed, int defaultFlags, String title, v1.j_2 modifier) {
		this.title = title;
		this.modifier = modifier;
		this.changed = changed;
		this.defaultFlags = defaultFlags;
	}
	
	@Override
	public final Object invoke(Object composerArg, Object changedArg) {
		h1.q_2 composer = (h1.q_2) composerArg;
		// The stored changed value is ORed with 1 before g3_2.d, so changed 4 becomes 5, while
		// changed 5 stays 5.
		IconTitle.Content(g3_2.d(this.changed | 1), this.defaultFlags, composer, this.title, this.modifier);
		return Unit.INSTANCE;
	}
}
