/*
 * Keeps saved values by key, plus state flows that mirror them. Set updates the map first and then
 * any flow registered under that key. StateBundleProvider turns the map into a Bundle.
 */
package app.savedstate

import kotlinx.coroutines.flow.MutableStateFlow
import androidx.savedstate.SavedStateRegistry

class SavedStateStore(initialState: Map<String, Any?>) {
    val values = LinkedHashMap(initialState)
    val savedStateProviders = LinkedHashMap<String, SavedStateRegistry.SavedStateProvider>()
    val liveStates = LinkedHashMap<String, MutableStateFlow<Any?>>()
    val flowStates = LinkedHashMap<String, MutableStateFlow<Any?>>()

    val saver = StateBundleProvider(this)
    fun set(value: Any?, key: String) {
        values[key] = value
        liveStates[key]?.value = value
        flowStates[key]?.value = value
    }
}
