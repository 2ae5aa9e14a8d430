/*
 * Tears down web views on release and leaves every other type of view alone.
 */
package app.ui.compose3

import android.view.View
import android.webkit.WebView

/**
 * Frees what a view holds once the content showing it leaves composition: a web view (as an
 * advertisement may use) is stopped and destroyed; other views hold nothing to free.
 */
fun View.releaseView() {
    if (this is WebView) {
        // Loading is stopped before destroy is called.
        stopLoading()
        destroy()
    }
}
