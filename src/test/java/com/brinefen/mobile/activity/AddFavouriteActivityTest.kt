/*
 * Drives AddFavouriteActivity through its two list levels: regions first, then the locations of
 * the chosen region. @Before fills the database with two regions and three locations, one of which
 * is already a favourite. The tests click rows and read the rendered rows through rows(), then
 * check the toast, the stored favourite flag and the result intent. The search test types into the
 * search box and expects an accented name to match an unaccented query.
 */
package com.brinefen.mobile.activity

import android.widget.EditText
import android.widget.ListView
import android.widget.TextView
import com.brinefen.mobile.db.Region
import com.brinefen.mobile.db.WeatherLocation
import com.brinefen.mobile.db.dao.DatabaseProvider
import com.brinefen.mobile.db.dao.FavouriteDao
import com.brinefen.mobile.weather.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
@Config(application = ApplicationBrinefen::class)
class AddFavouriteActivityTest {

    /**
     * Builds a location from the given id, display name, accent-free name, favourite flag and
     * region id; every other constructor argument is the same for each row.
     */
    private fun location(id: String, name: String, normalized: String, favourite: Boolean, region: Long) =
        WeatherLocation(id, name, normalized, 47.0, 11.0, 1000, 1, null, null, null, null, favourite, false, 0, false, region)

    @Before
    fun data() {
        // Both tables are emptied first so that only the rows inserted here show up in the lists.
        val session = DatabaseProvider.getSession()
        session.regionDao.deleteAll()
        session.weatherLocationDao.deleteAll()
        session.regionDao.insert(Region(10L, "Tyrol", "T", 1L))
        session.regionDao.insert(Region(11L, "Salzburg", "S", 1L))
        session.weatherLocationDao.insert(location("a", "Ischgl", "Ischgl", true, 10L))
        session.weatherLocationDao.insert(location("b", "Sölden", "Solden", false, 10L))
        session.weatherLocationDao.insert(location("c", "Obertauern", "Obertauern", false, 11L))
    }

    /**
     * Renders every adapter position and reads its text; the cast assumes that each row view is a
     * TextView.
     */
    private fun rows(list: ListView) = (0 until list.adapter.count).map { list.adapter.getView(it, null, list).let { v -> (v as TextView).text.toString() } }

    @Test
    fun browsingARegionAndPickingALocationAddsItAndReturnsIt() {
        val controller = Robolectric.buildActivity(AddFavouriteActivity::class.java).setup()
        val activity = controller.get()
        val list = activity.findViewById<ListView>(R.id.SearchListView)!!
        // Regions come out sorted by name, not in insertion order, since Tyrol was inserted first.
        assertEquals(listOf("Salzburg", "Tyrol"), rows(list))

        list.performItemClick(null, 1, 1)
        assertEquals("Tyrol", activity.findViewById<TextView>(R.id.HeaderText)!!.text.toString())
        // Only region 10's locations appear, because Obertauern belongs to region 11.
        assertEquals(listOf("Ischgl", "Sölden"), rows(list))

        // already a favourite: told so, and the screen stays
        list.performItemClick(null, 0, 0)
        assertEquals("Ischgl is already a favourite", ShadowToast.getTextOfLatestToast())
        assertFalse(activity.isFinishing)

        activity.onBackPressed()
        // Position 1 is expected to be location b of region 10: it becomes a favourite, and the
        // activity finishes with its id and region id in the result.
        list.performItemClick(null, 1, 1)
        assertTrue(FavouriteDao.isFavourite(DatabaseProvider.getSession(), "b"))
        assertTrue(activity.isFinishing)
        val result = shadowOf(activity).resultIntent
        assertEquals(1122, shadowOf(activity).resultCode)
        assertEquals("b", result.getStringExtra("SOME_ID"))
        // The -1 default tells a missing extra apart from the expected 10.
        assertEquals(10L, result.getLongExtra("ID_REGION", -1))
    }

    @Test
    fun searchFindsTheLocationWithoutItsAccent() {
        val activity = Robolectric.buildActivity(AddFavouriteActivity::class.java).setup().get()
        // Setting the text filters the list at once. The query is lower case and has no accent, so
        // matching it against the stored accent-free name Solden shows that case is ignored as
        // well.
        activity.findViewById<EditText>(R.id.SearchBox)!!.setText("solden")
        val list = activity.findViewById<ListView>(R.id.SearchListView)!!
        assertEquals(listOf("Sölden"), rows(list))
    }
}
