/*
 * Starts WebViewActivity with a url and a title extra. It checks that the page is loaded into its
 * WebView, that the title fills both the header and the toolbar, and that the visible back button
 * finishes the activity.
 */
package com.brinefen.mobile.activity

import android.content.Intent
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import com.brinefen.mobile.weather.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

// Runs under the program's application (WeatherApplication), as the station link's BrowserRoute
// starts it.
@RunWith(RobolectricTestRunner::class)
class WebViewActivityTest {

    @Test
    fun loadsThePageUnderItsTitleAndTheBackButtonCloses() {
        val intent = Intent().putExtra("url", "http://localhost/help.html").putExtra("title", "Help")
        val activity = Robolectric.buildActivity(WebViewActivity::class.java, intent).setup().get()

        // The shadow records the last URL passed to the WebView, so the load can be checked
        // without a network.
        assertEquals("http://localhost/help.html", shadowOf(activity.findViewById<WebView>(R.id.WebView)!!).lastLoadedUrl)
        assertEquals("Help", activity.findViewById<TextView>(R.id.HeaderText)!!.text.toString())
        assertEquals("Help", activity.findViewById<TextView>(R.id.toolbar_title)!!.text.toString())
        val back = activity.findViewById<View>(R.id.backButton)!!
        // The back button must be visible on this screen.
        assertEquals(View.VISIBLE, back.visibility)

        back.performClick()
        assertTrue(activity.isFinishing)
    }
}
