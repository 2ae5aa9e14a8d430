/*
 * One-off paywall events: navigating back, or showing a restore error.
 */
package paywall

sealed interface PaywallEvent {
    data object NavigateBack : PaywallEvent
    data object ShowRestoreError : PaywallEvent
}
