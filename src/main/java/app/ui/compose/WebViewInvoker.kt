/*
 * Shows a url in an Android WebView placed inside Compose, filling all the space it is given.
 */
package app.ui.compose

import android.annotation.SuppressLint
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView

@Composable
@SuppressLint("SetJavaScriptEnabled")
fun WebPage(url: String, modifier: Modifier = Modifier) {
    AndroidView(
        factory = {
            WebView(it).apply {
                settings.javaScriptEnabled = true
                // A plain WebViewClient keeps link clicks inside this view instead of opening
                // another app.
                webViewClient = WebViewClient()
                loadUrl(url)
            }
        },
        modifier = modifier.fillMaxSize(),
    )
}
