package app.flow

import kotlinx.coroutines.flow.StateFlow

/**
 * Extension function to map a StateFlow to another StateFlow.
 * 
 * Unlike regular Flow operators (like map), which create cold flows, this extension
 * returns a StateFlow, so the mapped value can be read through `.value`.
 */
fun <T, R> StateFlow<T>.mapState(transform: (T) -> R): StateFlow<R> {
    // Create a cold flow that transforms values
    val mappedFlow = MappedFlow(this, transform)
    
    // Create a StateFlow wrapper that computes the transformed value on access
    return DerivedStateFlow(
        valueProvider = { transform(this.value) },
        upstream = mappedFlow
    )
}
