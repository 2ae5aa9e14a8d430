/*
 * Opens WeatherforecastRegionActivity and checks which regions it lists for country 1. Rows are
 * written with insertOrReplace so that their fixed ids can be written again without a conflict.
 * regionNames() reads the adapter past its header views.
 */
package com.brinefen.mobile.activity

import android.view.View
import android.widget.ListView
import android.widget.TextView
import com.brinefen.mobile.db.Country
import com.brinefen.mobile.db.Region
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
class WeatherforecastRegionActivityTest {

    private fun regionNames(activity: WeatherforecastRegionActivity): List<String> {
        val list = activity.findViewById<ListView>(R.id.listView)!!
        // The adapter's count includes header views, so reading starts at headerViewsCount to get
        // only the region rows.
        return (list.headerViewsCount until list.adapter.count).map { (list.adapter.getItem(it) as Region).name }
    }

    @Test
    fun listsTheRegionsOfCountryOne() {
        val session = DatabaseProvider.getSession()
        session.countryDao.insertOrReplace(Country(1L, "Austria", "AT"))
        session.regionDao.insertOrReplace(Region(10L, "Tyrol", "T", 1L))
        session.regionDao.insertOrReplace(Region(11L, "Salzburg", "S", 1L))
        // Bavaria belongs to country 2 and must not appear.
        session.regionDao.insertOrReplace(Region(20L, "Bavaria", "B", 2L))

        val activity = Robolectric.buildActivity(WeatherforecastRegionActivity::class.java).setup().get()

        assertEquals("Weather", activity.findViewById<TextView>(R.id.HeaderText)!!.text.toString())
        // The progress header is hidden once the list is shown.
        assertEquals(View.GONE, activity.findViewById<View>(R.id.IncludeBrinefenHeaderProgress)!!.visibility)
        // The regions appear in insertion and id order, not alphabetically.
        assertEquals(listOf("Tyrol", "Salzburg"), regionNames(activity))
    }

    @Test
    fun withoutCountryOneTheListIsEmpty() {
        val session = DatabaseProvider.getSession()
        // Only the country row is removed, and once it is gone the list must be empty.
        session.countryDao.deleteByKey(1L)

        val activity = Robolectric.buildActivity(WeatherforecastRegionActivity::class.java).setup().get()

        assertEquals(emptyList<String>(), regionNames(activity))
    }
}
