package app.map3

import org.maplibre.android.maps.MapLibreMap

/** Registers a click listener of a cluster layer with the map's click handling. */
typealias ClusterMapClickAdder = (MapLibreMap.OnMapClickListener) -> Unit

/** Removes a click listener that a ClusterMapClickAdder registered. */
typealias ClusterMapClickRemover = (MapLibreMap.OnMapClickListener) -> Unit
