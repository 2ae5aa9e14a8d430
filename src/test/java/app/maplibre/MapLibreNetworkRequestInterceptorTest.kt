/*
 * Checks the interceptor that sits in front of the network in an OkHttp chain. When a tile file
 * exists locally, the tile URL is answered from the SQLite tiles table inside it. A miss falls
 * through to the network and the tile is marked unavailable. URLs that match a registered prefix
 * gain extra headers. A second interceptor stands in for the network: it records each request and
 * answers 404. The header registry is shared static state, so tearDown clears it after every test.
 */
package app.maplibre

import android.database.sqlite.SQLiteDatabase
import app.db.TileCacheHolder
import app.di.BaseWeatherApplication
import app.geo.MapTile
import app.offline.maps.TileStorage
import app.tilecache.TileDao
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import offline.style.ContextHolder
import offline.style.OfflineStyleStore
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.io.File

/**
 * An application whose onCreate does nothing. It gives these Robolectric tests, and the snapshot
 * test, a base application without the app's startup.
 */
class MapTestApplication : BaseWeatherApplication() {
    override fun onCreate() {}
}

@RunWith(RobolectricTestRunner::class)
@Config(application = MapTestApplication::class)
class MapLibreNetworkRequestInterceptorTest {
    private val app = RuntimeEnvironment.getApplication() as BaseWeatherApplication
    private val tileRoot = File(app.filesDir, "offlineTiles")
    /**
     * Holds one entry per markTileUnavailable call, each as source, x, y, z.
     */
    private val unavailable = mutableListOf<List<Any>>()
    private val networkRequests = mutableListOf<Request>()

    // Tiles stored as <root>/<source>/<z>_<x>_<y>.mbtiles, as the app's tile storage keeps them.
    private val storage = object : TileStorage {
        // Returns null when no file exists for the tile, meaning there is no offline copy.
        override fun findTileFile(mapTile: MapTile, source: String) =
            File(tileRoot, "$source/${mapTile.z}_${mapTile.x}_${mapTile.y}.mbtiles").takeIf { it.exists() }

        // Sums the lengths of all files under the root, giving 0 when nothing is stored.
        override suspend fun totalSize() = tileRoot.walk().filter { it.isFile }.sumOf { it.length() }
    }

    private val tileDao = object : TileDao {
        override fun getRegionAvailability(regionId: Long): Flow<Float?> = emptyFlow()
        override fun getRegionUpToDate(regionId: Long): Flow<Float?> = emptyFlow()
        override fun markTileUnavailable(source: String, x: Int, y: Int, z: Int) {
            unavailable += listOf(source, x, y, z)
        }
        // No stored maximum zoom for any source.
        override fun findMaxZoom(zoom: Int, source: String): Int? = null
    }

    /**
     * Interceptors run in the order they are added. The tile interceptor sees each request first,
     * and the recording one only sees requests the tile interceptor passes on.
     */
    private val client = OkHttpClient.Builder()
        .addInterceptor(
            MapLibreNetworkRequestInterceptor(
                app,
                TileCacheHolder(app, storage, tileDao),
                ContextHolder(app),
                OfflineStyleStore(app),
            ),
        )
        // Stands for the network: records the request and answers 404.
        .addInterceptor(Interceptor { chain ->
            networkRequests += chain.request()
            Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(404)
                .message("Not Found").body(ByteArray(0).toResponseBody()).build()
        })
        .build()

    @After
    fun tearDown() {
        // extraHeadersByPrefix is static and shared across tests. Without clearing it, a prefix
        // registered in one test would add headers in the next.
        MapLibreNetworkRequestInterceptor.extraHeadersByPrefix.clear()
    }

    /**
     * Writes a single row into a tiles table. The file name uses the URL row y, while the stored
     * tile_row is tmsRow, so each test chooses whether the lookup finds the row.
     */
    private fun storeTile(source: String, z: Int, x: Int, y: Int, tmsRow: Int, data: ByteArray) {
        val file = File(tileRoot, "$source/${z}_${x}_$y.mbtiles").apply { parentFile!!.mkdirs() }
        SQLiteDatabase.openOrCreateDatabase(file, null).use { db ->
            db.execSQL("CREATE TABLE tiles (zoom_level INTEGER, tile_column INTEGER, tile_row INTEGER, tile_data BLOB)")
            db.execSQL("INSERT INTO tiles VALUES (?, ?, ?, ?)", arrayOf(z, x, tmsRow, data))
        }
    }

    private fun get(url: String) = client.newCall(Request.Builder().url(url).build()).execute()

    @Test
    fun offlineTileIsServedFromItsDatabaseWithTheRowCountedFromTheSouth() {
        val png = byteArrayOf(1, 2, 3)
        // Row 1430 of 4096 at zoom 12 is TMS row 4095 - 1430 = 2665.
        storeTile("topo", 12, 2200, 1430, 2665, png)

        // The path segments give source topo, zoom 12, x 2200 and row 1430.
        val response = get("http://localhost/tiles/topo/12/2200/1430.png")

        assertEquals(200, response.code)
        assertArrayEquals(png, response.body!!.bytes())
        assertEquals(emptyList<Request>(), networkRequests)
    }

    @Test
    fun tileMissingFromItsDatabaseGoesToTheNetworkAndIsMarkedUnavailable() {
        // The row is stored unflipped as 1430, so a lookup for TMS row 2665 finds nothing even
        // though the file exists.
        storeTile("topo", 12, 2200, 1430, 1430, byteArrayOf(9))

        val response = get("http://localhost/tiles/topo/12/2200/1430.png")

        assertEquals(404, response.code)
        assertEquals(1, networkRequests.size)
        // The entry order is source, x, y, z, where y is the URL row 1430 and not the flipped one.
        assertEquals(listOf(listOf<Any>("topo", 2200, 1430, 12)), unavailable)
    }

    @Test
    fun radarFrameRequestsCarryTheHeadersRegisteredForTheirPrefix() {
        // Keys are URL prefixes, and a request whose URL starts with one is given that prefix's
        // headers.
        MapLibreNetworkRequestInterceptor.extraHeadersByPrefix["http://localhost/radar/"] = mapOf("X-Key" to "abc")

        get("http://localhost/radar/frame1/3/4/5.png")
        get("http://localhost/other/3/4/5.png")

        assertEquals("abc", networkRequests[0].header("X-Key"))
        // A URL outside every registered prefix goes out without the header.
        assertEquals(null, networkRequests[1].header("X-Key"))
    }
}
