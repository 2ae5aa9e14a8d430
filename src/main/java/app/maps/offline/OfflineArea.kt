package app.maps.offline

import app.model.area.AreaBounds
import kotlinx.coroutines.flow.StateFlow

data class OfflineArea(
    val id: Long,
    val name: String,
    val style: String,
    val bound: AreaBounds,
    val downloadProgress: StateFlow<Float>?,
)
