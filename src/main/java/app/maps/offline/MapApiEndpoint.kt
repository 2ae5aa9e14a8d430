/*
 * Takes a map API base URL, defaulting to a fixed endpoint.
 */
package app.maps.offline

class MapApiEndpoint(url: String = "https://www.trailmaps.example/api/map/")
