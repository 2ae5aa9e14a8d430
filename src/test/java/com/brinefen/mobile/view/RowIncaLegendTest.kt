/*
 * Inserts color-table rows for two scales and checks the labels that RowIncaLegend shows for each.
 * legend() builds a fresh view on a live activity. setData(true) picks the rows flagged true and
 * setData(false) picks the others. labels() reads one text per child, including the unit label.
 */
package com.brinefen.mobile.view

import android.app.Activity
import android.widget.RelativeLayout
import android.widget.TextView
import com.brinefen.mobile.activity.ApplicationBrinefen
import com.brinefen.mobile.db.IncaColorTableEntity
import com.brinefen.mobile.db.dao.DatabaseProvider
import com.brinefen.mobile.weather.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = ApplicationBrinefen::class)
class RowIncaLegendTest {

    private fun legend(): RowIncaLegend {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        return RowIncaLegend(activity).apply {
            // The view gets RelativeLayout params with a height of 40 pixels before setData is
            // called.
            layoutParams = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, 40)
        }
    }

    /**
     * Each child has either a label TextView or, for the closing unit entry, a labelFinal
     * TextView.
     */
    private fun labels(view: RowIncaLegend) = (0 until view.childCount).map { i ->
        val child = view.getChildAt(i)
        (child.findViewById<TextView>(R.id.label) ?: child.findViewById<TextView>(R.id.labelFinal))!!.text.toString()
    }

    @Test
    fun legendShowsTheStoredScaleOfTheChosenMap() {
        val dao = DatabaseProvider.getSession().incaColorTableDao
        // Four rows flagged true.
        listOf("0.1", "0.5", "1", "2").forEach { dao.insert(IncaColorTableEntity(null, it, "#3366FF", true)) }
        // Five rows flagged false.
        listOf("-10", "-5", "0", "5", "10").forEach { dao.insert(IncaColorTableEntity(null, it, "#FF6633", false)) }

        val rain = legend()
        rain.setData(true)
        // All four values are shown, followed by the unit.
        assertEquals(listOf("0.1", "0.5", "1", "2", "mm / 15min"), labels(rain))

        // the temperature scale keeps its first, last and every second entry
        val temperature = legend()
        temperature.setData(false)
        // Of the five stored values, the middle one, 0, is left out.
        assertEquals(listOf("-10", "-5", "5", "10", "°C"), labels(temperature))
    }
}
