/*
 * Adapts a close action to a two-argument composable callback. Each invoke casts its first
 * argument to h1.q_2 and draws NavigationButtonsKt.CloseButton with the stored onClose.
 */
package app.components;

import h1.g3_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ClickableContent implements Function2 {
	public final Function0 onClose;

	public ClickableContent(int changed, Function0 onClose) {
		this.onClose = onClose;
	}
	
	@Override
	public final Object invoke(Object composerArg, Object changedArg) {
		h1.q_2 composer = (h1.q_2) composerArg;
		int updatedChanged = g3_2.d(1);
		NavigationButtonsKt.CloseButton(this.onClose, composer, updatedChanged);
		return Unit.INSTANCE;
	}
}
