/*
 * Exercises the greenDAO session and a Jackson deserializer against a fresh in-memory SQLite
 * database for each test. openSession creates the tables the tests need, gives the DaoSession a
 * DaoConfig for every DAO class and turns the identity scope off. The tests then insert rows and
 * read them back by country, by key, or after JSON parsing. close() drops the database after each
 * test.
 */
package com.brinefen.mobile.db

import android.database.sqlite.SQLiteDatabase
import com.brinefen.mobile.db.deserializers.RegionDeserializer
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.databind.module.SimpleModule
import de.greenrobot.dao.AbstractDao
import de.greenrobot.dao.identityscope.IdentityScopeType
import de.greenrobot.dao.internal.DaoConfig
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LegacyDaoSessionTest {

    private lateinit var db: SQLiteDatabase
    private lateinit var session: DaoSession

    @Before
    fun openSession() {
        // A null path gives an in-memory database, so every test starts empty.
        db = SQLiteDatabase.create(null)
        // Only the country, region and weather-interval tables are created; false means no IF NOT
        // EXISTS, which is fine on a new database.
        CountryDao.createTable(db, false)
        RegionDao.createTable(db, false)
        WeatherIntervalDao.createTable(db, false)
        val configs = HashMap<Class<out AbstractDao<*, *>>, DaoConfig>()
        // Every DAO class gets a DaoConfig on the same database, including those whose tables do
        // not exist; the tests only touch the three tables created above.
        for (dao in listOf(
            CountryDao::class.java, IncaColorTableDao::class.java, IncaDao::class.java, IncaSnowImageDao::class.java,
            LocationsWeatherStationsDao::class.java, NotificationDao::class.java, RegionDao::class.java,
            SnowforecastBaseDao::class.java, SnowforecastDao::class.java, StatusDao::class.java, SunMoonDao::class.java,
            WeatherDao::class.java, WeatherForecastDao::class.java, WeatherImageDao::class.java,
            WeatherIntervalDao::class.java, WeatherLocationDao::class.java, WeatherLocationsWebcamsDao::class.java,
            WeatherLongDao::class.java, WeatherShortDao::class.java, WeatherStationDao::class.java,
        )) {
            configs[dao] = DaoConfig(db, dao)
        }
        // With IdentityScopeType.None nothing is cached, so load() builds a new object from the
        // stored row and the reload checks really read the database.
        session = DaoSession(db, IdentityScopeType.None, configs)
    }

    @After
    fun close() = db.close()

    @Test
    fun regionsAreFoundByTheirCountry() {
        session.countryDao.insert(Country(1L, "Austria", "AT"))
        session.regionDao.insert(Region(10L, "Tyrol", "T", 1L))
        session.regionDao.insert(Region(11L, "Salzburg", "S", 1L))
        session.regionDao.insert(Region(20L, "Bavaria", "BY", 2L))

        // The fourth Region argument is the country id, and the regions of country 1 come back in
        // insertion order.
        assertEquals(listOf("Tyrol", "Salzburg"), session.regionDao.getRegionsByCountry(1L).map { it.name })
        assertEquals(listOf("Bavaria"), session.regionDao.getRegionsByCountry(2L).map { it.name })
        assertEquals("AT", session.countryDao.load(1L).symbol)
    }

    @Test
    fun nullableColumnsSurviveAReload() {
        val interval = WeatherInterval()
        interval.iD_WeatherLong = 7L
        interval.nschneeAnzeigen = true
        interval.niederschlag = 1.5
        // insert returns the new row's key, which is used to load the row back.
        val id = session.weatherIntervalDao.insert(interval)

        val loaded = session.weatherIntervalDao.load(id)
        assertEquals(true, loaded.nschneeAnzeigen)
        // A delta of zero demands that exactly the same double comes back.
        assertEquals(1.5, loaded.niederschlag!!, 0.0)
        // A column that was never set stays null after the round trip.
        assertNull(loaded.symbol)
        assertEquals(7L, loaded.iD_WeatherLong)
    }

    @Test
    fun regionJsonIsReadIntoTheTableShape() {
        // The mapper uses RegionDeserializer for Region, which maps the JSON fields ID, Name and
        // ID_Staat.
        val mapper = ObjectMapper().registerModule(SimpleModule().addDeserializer(Region::class.java, RegionDeserializer()))
        val region = mapper.readValue("""{"ID": 12, "Name": "Carinthia", "ID_Staat": 1}""", Region::class.java)
        session.regionDao.insert(region)

        val stored = session.regionDao.getRegionsByCountry(1L).single()
        assertEquals(12L, stored.id)
        assertEquals("Carinthia", stored.name)
        // The JSON has no symbol, and the stored region holds an empty string in its place.
        assertEquals("", stored.symbol)
    }
}
