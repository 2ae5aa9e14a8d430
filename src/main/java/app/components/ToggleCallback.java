/*
 * Callback that sets the shared state to true and then runs onToggle, returning Unit.
 */
package app.components;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ToggleCallback implements Function0 {
	public final MutableState state;
	public final Function0 onToggle;

	public ToggleCallback(MutableState state, Function0 onToggle) {
		this.state = state;
		this.onToggle = onToggle;
	}
	
	@Override
	public final Object invoke() {
		Boolean value = Boolean.TRUE;
		// The state is written before onToggle runs, so onToggle reads true if it checks the
		// state.
		this.state.setValue(value);
		this.onToggle.invoke();
		return Unit.INSTANCE;
	}
}
