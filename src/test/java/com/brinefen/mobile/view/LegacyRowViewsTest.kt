/*
 * Builds two custom views straight from the application context. RowLegend lays out one row per
 * wind level. CircularTitle picks its layout from an XML attribute and renders HTML titles.
 */
package com.brinefen.mobile.view

import android.widget.ImageView
import android.widget.TextView
import com.brinefen.mobile.weather.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class LegacyRowViewsTest {

    private val context get() = RuntimeEnvironment.getApplication()

    @Test
    fun windLegendShowsEveryLevelInKnotsAndKmh() {
        val legend = RowLegend(context)

        // Twelve children, one for each wind level.
        assertEquals(12, legend.childCount)
        val first = legend.getChildAt(0)
        assertEquals("0 kn", first.findViewById<TextView>(R.id.knots)!!.text.toString())
        val last = legend.getChildAt(11)
        assertEquals(">50 kn", last.findViewById<TextView>(R.id.knots)!!.text.toString())
        // The last level is open-ended in both units.
        assertEquals(">93 km/h", last.findViewById<TextView>(R.id.kmh)!!.text.toString())
        assertNotNull(last.findViewById<ImageView>(R.id.windIcon)!!.drawable)
    }

    @Test
    fun circularTitleTakesTheBigLayoutFromItsAttribute() {
        // Builds an attribute set as XML inflation would pass it, so the constructor reads
        // useBigLayout as true.
        val attrs = Robolectric.buildAttributeSet().addAttribute(R.attr.useBigLayout, "true").build()
        val big = CircularTitle(context, attrs)
        assertTrue(big.useBigLayout)

        big.setTitleHtml("144<br/>km", null)
        val title = big.findViewById<TextView>(R.id.circularTitle)!!
        // The <br/> becomes a newline in the rendered text.
        assertEquals("144\nkm", title.text.toString())
        // In the big layout the title size is 20 times the display density in pixels, checked to
        // within 0.01.
        assertEquals(20f * context.resources.displayMetrics.density, title.textSize, 0.01f)
    }
}
