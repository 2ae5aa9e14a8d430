/*
 * Builds a diagnostic text summary of the map setup for the snapshot reader interface, returned as
 * one section in the "Maps" category. The method first gathers every value it needs: the first
 * emission of the offline-area, appearance and progress flows, the current map configuration, the
 * tile storage size and the free space on the data partition. It then writes them out as "key:
 * value" lines. Each offline area gets its own indexed group of lines.
 */
package app.maps.offline

import android.os.Environment
import android.os.StatFs
import app.backup.snapshot.SnapshotReader
import app.backup.snapshot.SummarySectionSnapshot
import app.map.MapConfigurationProvider
import app.offline.maps.TileStorage
import app.util.format.ByteCountFormatter
import kotlinx.coroutines.flow.first
import map.MapSettings

class MapEnvironment(
    private val mapAppearanceRepository: MapSettings,
    private val mapDefinitionRepository: MapConfigurationProvider,
    private val offlineMapRepository: OfflineAreaRepository,
    private val tileStorage: TileStorage,
) : SnapshotReader {
    private companion object {
        const val MAP_CATEGORY = "Maps"
    }

    /**
     * Suspends until each flow it reads emits once. It always returns a list holding exactly one
     * section.
     */
    override suspend fun snapshots(): List<SummarySectionSnapshot> {
        // A null first emission counts as no areas, so the count line prints 0 and no per-area
        // lines follow.
        val areas = offlineMapRepository.offlineAreas().first() ?: listOf()
        val freeSpace = Environment.getDataDirectory().let {
            val stat = StatFs(it.absolutePath)
            // Free bytes are available blocks times block size. For example, 1000 blocks of 4096
            // bytes gives 4,096,000 bytes.
            stat.availableBlocksLong * stat.blockSizeLong
        }
        val totalLocalOfflineMapSize = tileStorage.totalSize()
        val mapDefinitionProvider = mapDefinitionRepository.mapController
        val currentMapConfig = mapDefinitionRepository.configurations.value
        val currentMapType = currentMapConfig.mapStyle.id
        // Only overlays flagged enabled contribute their ids. They print in Kotlin list form, such
        // as [a, b].
        val enabledOverlays = currentMapConfig.overlays.filter { it.enabled }.map { it.mapOverlay.id }
        val colorScheme = mapAppearanceRepository.colorScheme.first()
        val textScheme = mapAppearanceRepository.textScheme.first()
        val zoomScheme = mapAppearanceRepository.zoomScheme.first()

        return listOf(
            SummarySectionSnapshot(
                MAP_CATEGORY,
                buildString {
                    appendLine("map-definition.map-version: ${mapDefinitionProvider.value}")
                    appendLine("map-definition.current-map-type: $currentMapType")
                    appendLine("map-definition.enabled-overlays: $enabledOverlays")
                    appendLine("offline-tile.areas: ${areas.size}")
                    // The index in each key follows the order of the repository's list. Each
                    // area's progress flow is awaited in turn.
                    areas.forEachIndexed { index, area ->
                        appendLine("offline-tile.areas[$index].id: ${area.id}")
                        appendLine("offline-tile.areas[$index].name: ${area.name}")
                        appendLine("offline-tile.areas[$index].download-progress: ${area.downloadProgress.first()}")
                        appendLine("offline-tile.areas[$index].bound: ${area.bound}")
                        appendLine("offline-tile.areas[$index].style: ${area.style}")
                        // getOrNull makes this line print null when the outdated check yields no
                        // value, instead of stopping the summary.
                        appendLine("offline-tile.areas[$index].is-outdated: ${offlineMapRepository.isAreaOutdated(area.id).getOrNull()}")
                    }

                    // Both byte counts go through the same formatter, so the two values share one
                    // unit style.
                    appendLine("offline-tile.storage.free-space: ${ByteCountFormatter.formatBytes(freeSpace)}")
                    appendLine("offline-tile.storage.total-size: ${ByteCountFormatter.formatBytes(totalLocalOfflineMapSize)}")
                    appendLine("offline-tile.prefer-external-storage: ${offlineMapRepository.getStyleCatalog().value}")

                    appendLine("track-style.general: $colorScheme")
                    appendLine("track-style.planned: $textScheme")
                    appendLine("track-style.reference: $zoomScheme")
                },
            )
        )
    }
}
