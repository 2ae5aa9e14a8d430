/*
 * Every call throws IllegalStateException saying LocalSavedStateRegistryOwner is not present; it
 * never returns normally.
 */
package ui.savedstate;

import kotlin.jvm.functions.Function0;

public final class SavedStateOwnerMissing implements Function0 {
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        throw new IllegalStateException("CompositionLocal LocalSavedStateRegistryOwner not present");
    }
}
