/*
 * Checks the cached snapshotter through SnapshotLambda. A successful render is written to a file,
 * and later calls for the same request return that path without rendering again. A failed render
 * returns null and is not cached. A fake renderer records the URL template of each tile request
 * and answers with a blank bitmap or null.
 */
package app.maps.offline

import android.graphics.Bitmap
import app.di.BaseWeatherApplication
import app.maplibre.MapTestApplication
import app.metrics.Dimensions
import kotlinx.coroutines.runBlocking
import map.BitmapRef
import map.MapStyles
import map.SnapshotRequest
import map.TileRepository
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.io.File

@RunWith(RobolectricTestRunner::class)
@Config(application = MapTestApplication::class)
class SnapshotLambdaTest {
    private val app = RuntimeEnvironment.getApplication() as BaseWeatherApplication
    /**
     * Holds the template of each loadTile call; its size counts actual renders.
     */
    private val tiles = mutableListOf<String>()

    // Stands for the off-screen map renderer, which needs the native MapLibre library.
    private inner class Renderer(private val answer: Boolean) : TileRepository {
        // Answers with a bitmap of the requested size, or with null when answer is false, which
        // stands for a failed render.
        override suspend fun loadTile(location: Dimensions, zoom: Double, width: Int, height: Int, urlTemplate: String): BitmapRef? {
            tiles += urlTemplate
            return if (answer) BitmapRef(Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)) else null
        }

        // The requests here use a raster layer, so only loadTile is expected to be called.
        override suspend fun loadStyle(location: Dimensions, styleUrl: String): BitmapRef? = null
    }

    private val innsbruck = object : Dimensions {
        override val width = 11.39
        override val height = 47.27
    }
    private val request = SnapshotRequest(MapStyles.Style.RasterLayer("http://localhost/radar/{z}/{x}/{y}.png"), innsbruck)

    @Test
    fun snapshotIsTakenOnceAndThenServedFromTheDiskCache() = runBlocking {
        val snapshotter = CachedSnapshotter(app, Renderer(answer = true))

        // Each SnapshotLambda is invoked as a function and returns a file path or null.
        val first = SnapshotLambda(snapshotter, request)()
        val second = SnapshotLambda(snapshotter, request)()

        assertNotNull(first)
        assertTrue(File(first!!).length() > 0)
        assertEquals(first, second)
        // One recorded template shows that the second call was served from disk without a render.
        assertEquals(listOf("http://localhost/radar/{z}/{x}/{y}.png"), tiles)
    }

    @Test
    fun failedSnapshotIsNotCachedSoTheNextCallTriesAgain() = runBlocking {
        val snapshotter = CachedSnapshotter(app, Renderer(answer = false))
        // A different template gives a request distinct from the other test's.
        val other = request.copy(style = MapStyles.Style.RasterLayer("http://localhost/other/{z}/{x}/{y}.png"))

        assertNull(SnapshotLambda(snapshotter, other)())
        assertNull(SnapshotLambda(snapshotter, other)())
        // Two renders: the null result was not stored, so the second call rendered again.
        assertEquals(2, tiles.size)
    }
}
