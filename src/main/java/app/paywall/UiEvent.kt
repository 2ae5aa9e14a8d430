/*
 * Sealed set of UI events whose only case, OnProClicked, carries no data.
 */
package app.paywall

sealed interface UiEvent {
    data object OnProClicked : UiEvent
}
