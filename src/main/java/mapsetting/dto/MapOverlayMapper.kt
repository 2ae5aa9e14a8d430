package mapsetting.dto

import app.map.MapOverlay

/**
 * Copies every field of the wire overlay one to one.
 */
internal fun MapOverlayDto.toDomain(): MapOverlay = MapOverlay(
    id = id,
    name = name,
    description = description,
    isProOnly = isProOnly,
    thumbUrl = thumbUrl,
    layers = layers,
    toggle = toggle,
)
