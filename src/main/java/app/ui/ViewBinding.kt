package app.ui

import android.view.View

/**
 * A [Bindable] that exposes the [View] it is bound to.
 *
 * @param T the concrete view type.
 */
interface ViewBinding<T : View> : Bindable {
    /** The bound view. */
    val view: T
}
