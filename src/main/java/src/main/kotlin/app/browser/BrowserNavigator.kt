package app.browser

import c9.j0_2

/**
 * Pushes a BrowserRoute carrying the title and url onto this j0_2.
 */
fun j0_2.open(title: String, url: String) {
    j0_2.b(this, BrowserRoute(title, url), null, 4)
}
