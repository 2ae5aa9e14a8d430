/*
 * Seeds an in-memory BrinefenDatabase with weather locations and calls
 * searchNearbyWeatherLocations from a device at 48.2, 16.37 and 200 m. One test checks two things:
 * a far location is left out, and a closer but higher place ranks behind a slightly farther one at
 * the device's height. The other test checks that a place 25 km due east still falls inside the
 * search box.
 */
package com.brinefen.shared.weather.impl.common.data.repository

import androidx.room.Room
import app.geo2.Result2
import com.brinefen.shared.weather.impl.common.database.BrinefenDatabase
import com.brinefen.shared.weather.impl.common.database.model.WeatherLocationEntity
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import weather.model.DeviceLocation

@RunWith(RobolectricTestRunner::class)
class WeatherLocationRepositoryImplTest {
    private val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), BrinefenDatabase::class.java)
        .allowMainThreadQueries()
        .build()
    private val repository = WeatherLocationRepositoryImpl(db.countryDao(), db.stateDao(), db.weatherLocationDao())

    @After
    fun close() = db.close()

    /**
     * Uses the id for both of the first two fields and fixed values for the rest, so only position
     * and height differ between entries.
     */
    private fun location(id: String, lat: Double, long: Double, height: Int) =
        WeatherLocationEntity(id, id, 9, height, lat, long, 1, null, null)

    @Test
    fun nearbyLocationsStayInsideTheBoxOrderedByPenalizedDistance() = runBlocking {
        // The far entry lies about 1.13 degrees of latitude, roughly 126 km, south of the device,
        // well outside the box, so it must not appear.
        db.weatherLocationDao().insertWeatherLocations(
            listOf(
                // 1.001 km away but 2000 m higher, against 1.008 km away at the same height.
                location("near-high", 48.209, 16.37, 2200),
                location("near-low", 48.2, 16.3836, 200),
                location("far", 47.07, 15.44, 350),
            ),
        )

        // first skips any Loading emission and waits for the first Success, so a flow that never
        // succeeds would hang the test.
        val result = repository.searchNearbyWeatherLocations(DeviceLocation(48.2, 16.37, 200.0))
            .first { it is Result2.Success } as Result2.Success

        assertEquals(listOf("near-low", "near-high"), result.data.map { it.id })
        // The distance is in kilometres: 0.0136 degrees of longitude at latitude 48.2, on a sphere
        // of radius 6371 km, is about 111.19 × 0.6665 × 0.0136 ≈ 1.008 km.
        assertEquals(1.008, result.data.first().distance!!, 0.001)
    }

    @Test
    fun aPlaceDueEastInsideTheBoxIsFound() = runBlocking {
        // 25 km east of the device: the box's 30 km half-width is wider in degrees of longitude
        // than of latitude this far north.
        db.weatherLocationDao().insertWeatherLocations(listOf(location("east", 48.2, 16.707, 200)))

        // At latitude 48.2, 0.337 degrees of longitude is about 25 km, while 30 km of latitude is
        // only about 0.27 degrees. A box using the latitude span on both axes would therefore miss
        // this place.
        val result = repository.searchNearbyWeatherLocations(DeviceLocation(48.2, 16.37, 200.0))
            .first { it is Result2.Success } as Result2.Success

        assertEquals(listOf("east"), result.data.map { it.id })
    }
}
