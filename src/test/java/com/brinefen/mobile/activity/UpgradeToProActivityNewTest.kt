/*
 * Opens UpgradeToProActivityNew and checks the offer texts. It then checks that pressing buy
 * leaves the user without pro and keeps the screen open, and that the back button closes it.
 */
package com.brinefen.mobile.activity

import android.view.View
import android.widget.TextView
import com.brinefen.mobile.weather.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = ApplicationBrinefen::class)
class UpgradeToProActivityNewTest {

    @Test
    fun showsTheOfferAndBuyingWithoutAProductUnlocksNothing() {
        val activity = Robolectric.buildActivity(UpgradeToProActivityNew::class.java).setup().get()

        // The same long call to action fills both the header and the toolbar title.
        val longCallToAction = activity.getString(R.string.lblUpgradeToProLongerCallToAction)
        assertEquals(longCallToAction, activity.findViewById<TextView>(R.id.HeaderText)!!.text.toString())
        assertEquals(longCallToAction, activity.findViewById<TextView>(R.id.toolbar_title)!!.text.toString())
        assertEquals(activity.getString(R.string.upgrade_pro_items), activity.findViewById<TextView>(R.id.items)!!.text.toString())
        // The header menu icon is hidden on this screen.
        assertEquals(View.GONE, activity.findViewById<View>(R.id.HeaderMenuIcon)!!.visibility)

        // There is no product to buy here, so the click must unlock nothing and keep the activity
        // open.
        activity.findViewById<View>(R.id.buyButton)!!.performClick()
        assertFalse(ApplicationBrinefen.isProUser())
        assertFalse(activity.isFinishing)

        activity.findViewById<View>(R.id.backButton)!!.performClick()
        assertTrue(activity.isFinishing)
    }
}
