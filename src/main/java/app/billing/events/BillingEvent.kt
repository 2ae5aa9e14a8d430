/*
 * Keeps billing parameters under params and exposes that same map as the NamedEvent extras.
 */
package app.billing.events

import events.NamedEvent

/**
 * A billing analytics event (purchase canceled, failed or succeeded) with its params.
 */
data class BillingEvent @JvmOverloads constructor(override val name: String, val params: Map<String, Any> = emptyMap()) : NamedEvent {
    override val extras: Map<String, Any>
        get() = params
}
