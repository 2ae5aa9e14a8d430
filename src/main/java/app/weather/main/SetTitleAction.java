/*
 * Click action for a top-level destination: it reports the destination through the onLoad
 * callback, then puts its title into the shared mutable state.
 */
package app.weather.main;

import app.navigation.TopLevelDestination;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SetTitleAction implements Function0<Unit> {
    public final Function1 onLoad;
    public final TopLevelDestination item;
    public final MutableState title;

    public SetTitleAction(Function1 function1, TopLevelDestination topLevelDestination, MutableState mutableState) {
        this.onLoad = function1;
        this.item = topLevelDestination;
        this.title = mutableState;
    }

    @Override
    public final Unit invoke() {
        // The callback runs first; if it throws, the title state keeps its previous value.
        this.onLoad.invoke(this.item);
        this.title.setValue(this.item.getTitle());
        return Unit.INSTANCE;
    }
}
