/*
 * Checks FavouriteDao's ordering rule: setFavourite on a location puts it after the existing
 * favourites, and an unknown id is ignored.
 */
package com.brinefen.mobile.db.dao

import com.brinefen.mobile.activity.ApplicationBrinefen
import com.brinefen.mobile.db.WeatherLocation
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = ApplicationBrinefen::class)
class FavouriteDaoTest {

    private fun location(id: String, favourite: Boolean, position: Int?) =
        WeatherLocation(id, id, id, 47.0, 11.0, 1000, 1, null, null, null, null, favourite, false, position, false, 1L)

    @Test
    fun aNewFavouriteGoesAfterTheOthersAndAnUnknownIdChangesNothing() {
        val session = DatabaseProvider.getSession()
        session.weatherLocationDao.deleteAll()
        // Two favourites at positions 4 and 1; c is not a favourite and sits at 0.
        session.weatherLocationDao.insert(location("a", true, 4))
        session.weatherLocationDao.insert(location("b", true, 1))
        session.weatherLocationDao.insert(location("c", false, 0))

        FavouriteDao.setFavourite(session, "c", true)
        // zz matches no row, so the call must neither throw nor add anything.
        FavouriteDao.setFavourite(session, "zz", true)

        // getFavourites sorts by position: b (1), a (4), c (5).
        assertEquals(listOf("b", "a", "c"), FavouriteDao.getFavourites(session).map { it.id })
        // The new position is the highest favourite position plus one: 4 + 1 = 5.
        assertEquals(5, FavouriteDao.getLocation(session, "c").position)
    }
}
