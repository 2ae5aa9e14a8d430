/*
 * Builds the offline tiles Room database in memory before each test and seeds it with raw SQL. The
 * seed is one region and two tiles of the same source and version, both linked to the region and
 * both available and up to date. The tests then check zoom lookup, availability shares and region
 * grouping against that fixed data.
 */
package com.brinefen.shared.maps.impl.offlineHandler.db

import androidx.room.Room
import org.robolectric.RuntimeEnvironment
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class OfflineTilesDatabaseTest {
    private lateinit var db: OfflineTilesDatabase

    @Before
    fun open() {
        db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), OfflineTilesDatabase::class.java)
            .allowMainThreadQueries()
            .build()
        // Raw SQL on the open helper bypasses the DAOs, so the seed data does not depend on the
        // insert methods under test.
        val sql = db.openHelper.writableDatabase
        sql.execSQL("INSERT INTO Region (id, uuid, name, map, lat_north, lat_south, long_east, long_west, updated_at) VALUES (1, 'u1', 'Alps', 'osm', 48.0, 46.0, 17.0, 9.0, 0)")
        sql.execSQL("INSERT INTO Tile (id, z, z_max, x, y, source, version, url, is_available, is_up_to_date) VALUES (1, 12, 16, 1, 2, 'osm', 'v1', 'u/1', 1, 1)")
        sql.execSQL("INSERT INTO Tile (id, z, z_max, x, y, source, version, url, is_available, is_up_to_date) VALUES (2, 10, 13, 3, 4, 'osm', 'v1', 'u/2', 1, 1)")
        sql.execSQL("INSERT INTO RegionTile (region_id, tile_id) VALUES (1, 1)")
        sql.execSQL("INSERT INTO RegionTile (region_id, tile_id) VALUES (1, 2)")
    }

    @After
    fun close() = db.close()

    @Test
    fun maxZoomIsTheHighestStoredLevelCoveringTheZoom() {
        // Tile 1 covers zooms 12 to 16 and tile 2 covers 10 to 13. Zoom 14 falls only in tile 1,
        // zoom 11 only in tile 2, and 17 lies above both, which gives null.
        assertEquals(12, db.tileDao().findMaxZoom(14, "osm"))
        assertEquals(10, db.tileDao().findMaxZoom(11, "osm"))
        assertNull(db.tileDao().findMaxZoom(17, "osm"))
    }

    @Test
    fun markingATileUnavailableLowersTheRegionShares() = runBlocking {
        // The source and the values 1, 2 and 12 match tile 1's x, y and z. With one of the
        // region's two tiles changed, both the available share and the up-to-date share drop from
        // 1 to 0.5.
        db.tileDao().markTileUnavailable("osm", 1, 2, 12)
        assertEquals(0.5f, db.tileDao().getRegionAvailability(1).first())
        assertEquals(0.5f, db.tileDao().getRegionUpToDate(1).first())
    }

    @Test
    fun regionTilesGroupOneRowPerSourceAndVersion() = runBlocking {
        val tiles = db.regionDao().getRegionTiles()
        // Both tiles share source osm and version v1, so the region's tiles collapse into a single
        // row.
        assertEquals(1, tiles.size)
        assertEquals("Alps", tiles[0].name)
        assertEquals("osm", db.regionDao().getAllRegions().first().single().map)
    }
}
