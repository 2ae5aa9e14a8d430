/*
 * An empty object marked serializable by kotlinx.serialization, with no properties.
 */
package app.webcam.config

import kotlinx.serialization.Serializable

@Serializable
object WidgetConfigSerializer
