/*
 * Models a screen's dialog as a closed set, in which Idle is the only case.
 */
package dialog

/**
 * What dialog a screen shows: none while idle.
 */
sealed class DialogState {
    class Idle : DialogState()
}
