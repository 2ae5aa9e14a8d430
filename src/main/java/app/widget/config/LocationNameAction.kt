/*
 * Click handler that passes the given WidgetColor's hex string to the selection callback.
 */
package app.widget.config

import app.widget.WidgetColor

internal class LocationNameAction(
    private val onLocationNameSelected: (location: String) -> Unit,
    private val location: WidgetColor,
) : () -> Unit {
    override fun invoke() {
        onLocationNameSelected(location.hexValue)
    }
}
