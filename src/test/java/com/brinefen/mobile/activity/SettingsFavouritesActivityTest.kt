/*
 * Opens SettingsFavouritesActivity over three stored locations and checks that it lists only the
 * favourites, in position order. It then checks that switching the geolocation checkbox off clears
 * the geo-service preference and removes the geolocated favourite. The checkbox's effect is read
 * back through the app preferences and FavouriteDao.
 */
package com.brinefen.mobile.activity

import android.widget.CheckBox
import android.widget.ListView
import android.widget.TextView
import com.brinefen.mobile.db.WeatherLocation
import com.brinefen.mobile.db.dao.DatabaseProvider
import com.brinefen.mobile.db.dao.FavouriteDao
import com.brinefen.mobile.weather.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = ApplicationBrinefen::class)
class SettingsFavouritesActivityTest {

    /**
     * The display name is also used as the accent-free name, and the region is fixed at 10.
     */
    private fun location(id: String, name: String, favourite: Boolean, geo: Boolean, position: Int?) =
        WeatherLocation(id, name, name, 47.0, 11.0, 1000, 1, null, null, null, null, favourite, geo, position, false, 10L)

    @Test
    fun listsTheFavouritesAndSwitchingOffLocationTakesTheLocatedOneAway() {
        val dao = DatabaseProvider.getSession().weatherLocationDao
        dao.deleteAll()
        dao.insert(location("a", "Ischgl", true, false, 1))
        dao.insert(location("b", "Kitzbühel", true, true, 0))
        dao.insert(location("c", "Lech", false, false, null))
        // The geo service starts switched off.
        ApplicationBrinefen.getInstance().putBooleanPreference("pref_geo_service_active", false)

        val activity = Robolectric.buildActivity(SettingsFavouritesActivity::class.java).setup().get()

        assertEquals("Edit favourites", activity.findViewById<TextView>(R.id.HeaderText)!!.text.toString())
        val list = activity.findViewById<ListView>(R.id.draggableList)!!
        // The list is ordered by position, so Kitzbühel (0) comes before Ischgl (1); Lech is not a
        // favourite and is left out.
        assertEquals(listOf("Kitzbühel", "Ischgl"), (0 until list.adapter.count).map { (list.adapter.getItem(it) as WeatherLocation).name })

        val geo = activity.findViewById<CheckBox>(R.id.checkboxGeolocated)!!
        // Checking first makes the following uncheck a real change, because a CompoundButton only
        // notifies its listener when its checked state changes.
        geo.isChecked = true
        geo.isChecked = false

        assertFalse(ApplicationBrinefen.getInstance().getPreferenceBoolean("pref_geo_service_active", true))
        // Kitzbühel, the geolocated favourite, is gone and Ischgl remains.
        assertEquals(listOf("Ischgl"), FavouriteDao.getFavourites(DatabaseProvider.getSession()).map { it.name })
    }
}
