/*
 * Holds an optional title resource, a packed color value and default flags for use as a
 * two-argument composable callback.
 */
package app.components;

import h1.g3_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SectionCompositeContent implements Function2 {
	public final Integer titleRes;
	public final long color;
	public final int defaultFlags;

	public SectionCompositeContent(Integer titleRes, long color, int changed, int defaultFlags) {
		this.titleRes = titleRes;
		this.color = color;
		this.defaultFlags = defaultFlags;
	}
	
	@Override
	public final Object invoke(Object composerArg, Object changedArg) {
		h1.q_2 composer = (h1.q_2) composerArg;
		int updatedChanged = g3_2.d(1);
		// The nullable titleRes is passed on as it is, and the defaults are passed as the last
		// argument.
		SectionHeader.Header(this.titleRes, this.color, composer, updatedChanged, this.defaultFlags);
		return Unit.INSTANCE;
	}
}
