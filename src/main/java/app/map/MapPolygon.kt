/*
 * A mutable holder; both point lists start empty and are meant to be assigned after construction.
 */
package app.map

import app.geo.LocationCoordinate2DImpl

/**
 * An area a map style covers: the ring of outer points, and the rings cut out of it.
 */
class MapPolygon {
    /**
     * The outer ring's points.
     */
    var outerPoints: List<LocationCoordinate2DImpl> = emptyList()
    /**
     * Each inner list is one hole ring.
     */
    var innerPoints: List<List<LocationCoordinate2DImpl>> = emptyList()
}
