/*
 * Sealed set of navigation requests whose only case, NavigateToPaywall, carries no data.
 */
package app.paywall

sealed interface NavigationEvent {
    data object NavigateToPaywall : NavigationEvent
}
