package app.map.widget

import app.geo.LocationCoordinate2DImpl
import org.maplibre.android.geometry.LatLng

/** The map library's coordinate as the app's coordinate type. */
fun LatLng.asLocationCoordinate2D(): LocationCoordinate2DImpl = LocationCoordinate2DImpl(latitude, longitude)
