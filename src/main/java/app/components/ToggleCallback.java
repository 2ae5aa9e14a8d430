package app.components;

import h1.b2_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Sets the state to true before calling the callback, so the callback sees the updated state.
 */
public final class ToggleCallback implements Function0 {
	public final b2_2 state;
	public final Function0 onToggle;

	public ToggleCallback(b2_2 state, Function0 onToggle) {
		this.state = state;
		this.onToggle = onToggle;
	}
	
	@Override
	public final Object invoke() {
		Boolean value = Boolean.TRUE;
		this.state.setValue(value);
		this.onToggle.invoke();
		return Unit.INSTANCE;
	}
}
