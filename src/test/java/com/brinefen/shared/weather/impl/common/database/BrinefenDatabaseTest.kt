/*
 * Checks the Room database end to end in memory. Rows written through the weather, short-forecast,
 * long-forecast and interval DAOs are read back as one weather with nested forecasts. Deleting a
 * weather is expected to take its forecasts with it, and replacing long forecasts is expected to
 * drop the old days. Each test gets a fresh in-memory database in open, which close shuts, so no
 * rows carry over between tests. The builder helpers fill only the fields the assertions read and
 * pass fixed values for the rest.
 */
package com.brinefen.shared.weather.impl.common.database

import androidx.room.Room
import org.robolectric.RuntimeEnvironment
import com.brinefen.shared.weather.impl.common.database.model.ForecastLongEntity
import com.brinefen.shared.weather.impl.common.database.model.ForecastLongIntervalEntity
import com.brinefen.shared.weather.impl.common.database.model.WeatherEntity
import com.brinefen.shared.weather.impl.common.database.model.WeatherForecastLongEntity
import com.brinefen.shared.weather.impl.common.database.model.WeatherForecastShortEntity
import com.brinefen.shared.weather.impl.common.database.relation.toWeather
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.datetime.LocalDate
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import kotlin.time.Instant

@RunWith(RobolectricTestRunner::class)
class BrinefenDatabaseTest {
    private lateinit var db: BrinefenDatabase

    @Before
    fun open() {
        // Main-thread queries are allowed because the tests call the DAOs from runBlocking on the
        // test thread.
        db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), BrinefenDatabase::class.java)
            .allowMainThreadQueries()
            .build()
    }

    @After
    fun close() = db.close()

    /**
     * The updated time is stored as 1_000 epoch milliseconds, which the first test expects back as
     * an Instant.
     */
    private fun weather(id: String) = WeatherEntity(id, 171, "Wien", 1, null, null, 48.2, 16.37, null, "api", false, 1_000L)

    private fun day(date: LocalDate) = ForecastLongEntity(
        date, -2, 7, "b1", null, null, null, 1200, null, null, null, null, 2, null, 180f, "S",
        1.5f, 3, 40f, 5, 2, null, null, false, null,
    )

    /**
     * Both rows built here share the location id and differ only in time, so 3_600 and 7_200 give
     * the two short forecasts that the first test counts.
     */
    private fun short(id: String, epochSeconds: Long) = WeatherForecastShortEntity(
        0, id, 1, Instant.fromEpochSeconds(epochSeconds), "b2", null, 0.4f, 20f, 1, 2, null, null, 1, 5, null, null,
    )

    @Test
    fun weatherIsReadBackWithItsForecasts() = runBlocking {
        db.weatherDao().insertWeather(listOf(weather("loc-1")))
        db.weatherForecastShortDao().insertForecasts(listOf(short("loc-1", 3_600), short("loc-1", 7_200)))
        // The returned list holds the generated row ids, and the interval below links to the
        // single one through forecastLongId.
        val ids = db.forecastLongForWeatherDao().insertForecasts(
            listOf(WeatherForecastLongEntity(weatherLocationId = "loc-1", forecastLongEntity = day(LocalDate(2026, 12, 14)))),
        )
        db.forecastLongIntervalDao().insertInterval(
            ForecastLongIntervalEntity(id = 1, timestamp = Instant.fromEpochSeconds(10_800), forecastLongId = ids.single(), interval = 3, temperature = 4),
        )

        // first() takes the current emission of the observing query, and toWeather then maps the
        // relation to the domain model.
        val weather = db.weatherDao().getWeatherWithForecastsByWeatherLocationId("loc-1").first()!!.toWeather()

        assertEquals("loc-1", weather.weatherLocationId)
        assertEquals("Wien", weather.location)
        assertEquals(Instant.fromEpochMilliseconds(1_000L), weather.updatedAt)
        assertEquals(2, weather.forecastsShort.size)
        val long = weather.forecastsLong.single()
        assertEquals(LocalDate(2026, 12, 14), long.date)
        // day() passes 7 as its third argument, and the mapped model exposes it as tmax of type
        // Long.
        assertEquals(7L, long.tmax)
        assertEquals(listOf(4), long.weatherForecastLongIntervals!!.map { it.temperature })
    }

    @Test
    fun deletingWeatherRemovesItsForecasts() = runBlocking {
        db.weatherDao().insertWeather(listOf(weather("loc-1"), weather("loc-2")))
        db.weatherForecastShortDao().insertForecasts(listOf(short("loc-1", 3_600), short("loc-2", 3_600)))

        db.weatherDao().deleteWeatherWithLocationId("loc-1")

        // The deleted location now reads as null. The id query below skips it rather than failing,
        // which leaves only loc-2 with its short forecast intact.
        assertNull(db.weatherDao().getWeatherWithForecastsByWeatherLocationId("loc-1").first())
        val other = db.weatherDao().getWeatherWithForecastsByIds(listOf("loc-1", "loc-2")).first()
        assertEquals(listOf("loc-2"), other.map { it.weatherEntity.weatherLocationId })
        assertTrue(other.single().weatherForecastShortEntities.isNotEmpty())
    }

    @Test
    fun replacingLongForecastsKeepsOnlyTheNewDays() = runBlocking {
        db.weatherDao().insertWeather(listOf(weather("loc-1")))
        val dao = db.forecastLongForWeatherDao()
        dao.insertForecasts(listOf(WeatherForecastLongEntity(weatherLocationId = "loc-1", forecastLongEntity = day(LocalDate(2026, 12, 13)))))

        dao.replaceForecasts("loc-1", listOf(WeatherForecastLongEntity(weatherLocationId = "loc-1", forecastLongEntity = day(LocalDate(2026, 12, 15)))))

        // Only the replacing day remains, so replaceForecasts removes the location's earlier rows
        // rather than adding beside them.
        val days = dao.getForecastsLongByWeatherId("loc-1").first().map { it.weatherForecastLongEntity.forecastLongEntity.date }
        assertEquals(listOf(LocalDate(2026, 12, 15)), days)
    }
}
