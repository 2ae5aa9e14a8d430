/*
 * Builds the saved-state Bundle after first copying current flow values and nested provider
 * results into the store's value map.
 */
package app.savedstate

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.savedstate.SavedStateRegistry

class StateBundleProvider(val store: SavedStateStore) : SavedStateRegistry.SavedStateProvider {
    override fun saveState(): Bundle {
        store.flowStates.toMap().forEach { (key, holder) ->
            store.set(holder.value, key)
        }
        // This pass runs after the flow pass, so a key found in both maps keeps the provider's
        // result.
        store.savedStateProviders.toMap().forEach { (key, saveStateProvider) ->
            store.set(saveStateProvider.saveState(), key)
        }
        return bundleOf(
            *store.values.map { (key, value) -> key to value }.toTypedArray(),
        )
    }
}
