/*
 * The pro status that DiagnosticsFlows publishes, with Free as the state before licences load.
 */
package app.diagnostics2

/**
 * What the stored licence entitles the user to: nothing, a subscription or a lifetime purchase.
 */
enum class EntitlementType {
    Free,
    Subscription,
    Lifetime,
}
