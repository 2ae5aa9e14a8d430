package app.ui

import app.state.ImageSource

/**
 * Marks a UI element that can be bound to an [ImageSource].
 */
interface Bindable {
    /**
     * Binds [imageSource] to this element.
     *
     * The default implementation does nothing.
     */
    fun bind(imageSource: ImageSource?) {}
}
