package app.browser

import androidx.navigation.NavController

/**
 * Pushes a BrowserRoute carrying the title and url onto this NavController.
 */
fun NavController.open(title: String, url: String) {
    navigate(BrowserRoute(title, url))
}
