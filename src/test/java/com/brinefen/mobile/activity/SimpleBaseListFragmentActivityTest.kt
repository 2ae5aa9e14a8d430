/*
 * Starts SimpleBaseListFragmentActivity with an intent that names the fragment class to host and
 * carries a title and a region extra. It then checks the hosted fragment, the toolbar title, the
 * hidden secondary view and the close button.
 */
package com.brinefen.mobile.activity

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.brinefen.mobile.weather.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = ApplicationBrinefen::class)
class SimpleBaseListFragmentActivityTest {

    @Test
    fun hostsTheNamedFragmentWithTheExtrasUnderTheTitle() {
        // The fragment is named by its class name string; a plain Fragment is enough because only
        // its arguments are checked.
        val intent = Intent()
            .putExtra("fragment_class", Fragment::class.java.name)
            .putExtra("title", "Regions")
            .putExtra("region", 7)
        val activity = Robolectric.buildActivity(SimpleBaseListFragmentActivity::class.java, intent).setup().get()

        val fragment = activity.supportFragmentManager.findFragmentById(R.id.fragment_main)!!
        // The intent's region extra reaches the fragment as one of its arguments.
        assertEquals(7, fragment.requireArguments().getInt("region"))
        assertEquals("Regions", activity.findViewById<TextView>(R.id.toolbar_title)!!.text.toString())
        assertEquals(View.GONE, activity.findViewById<View>(R.id.secondaryView)!!.visibility)

        // The close button finishes the activity.
        activity.findViewById<View>(R.id.closeButton)!!.performClick()
        assertTrue(activity.isFinishing)
    }
}
