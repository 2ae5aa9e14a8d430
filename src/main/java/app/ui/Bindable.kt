package app.ui

import coil3.Image

/**
 * Marks a UI element that can be bound to an [Image].
 */
interface Bindable {
    /**
     * Binds [imageSource] to this element.
     *
     * The default implementation does nothing.
     */
    fun bind(imageSource: Image?) {}
}
