/*
 * Serializable navigation destination holding a page title and url under a fixed serial name.
 */
package app.browser

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.brinefen.shared.common.ui.browser.navigation.BrowserRoute")
data class BrowserRoute(val title: String, val url: String)
