/*
 * When run, this only calls the owning snapshotter's MapLibre initializer.
 */
package app.map.widget

internal class RasterLayerSnapshotCleanupJob(
    private val owner: RasterTileSnapshotter,
) {
    fun run() {
        owner.mapLibreInitializer.initialize()
    }
}
