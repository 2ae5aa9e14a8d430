/*
 * Flattens a JSON array of weather locations, each holding a WeatherStations array, into one
 * WeatherStationMapping per listed station. Each mapping pairs the station's ID and DistanceKm
 * with the enclosing element's ID_WeatherLocations and the fixed type "weather_location".
 */
package brinefen.weather_stations.deserializer

import com.fasterxml.jackson.core.TreeNode
import com.fasterxml.jackson.databind.JsonNode
import stationmodel.WeatherStationMapping

class WeatherStationMappingDeserializer {
    companion object {
        fun deserializeWeatherStationMappings(node: TreeNode): List<WeatherStationMapping> {
            val mappings: MutableList<WeatherStationMapping> = ArrayList()
            // A root that is not an array yields an empty list rather than an error.
            if (node.isArray) {
                for (i in 0 until node.size()) {
                    // Shadows the root node. A null element, or one without WeatherStations, gives
                    // a count of 0 and adds no mappings.
                    val node = node[i] as JsonNode?
                    val weatherLocationId = node?.getAsString("ID_WeatherLocations", "")
                    val weatherStationsNode = node?.get("WeatherStations")
                    val weatherStationsCount = weatherStationsNode?.size() ?: 0
                    for (i in 0 until weatherStationsCount) {
                        val weatherStationNode = weatherStationsNode?.get(i)
                        val weatherLocation = weatherLocationId ?: "0"
                        val weatherStationId = weatherStationNode?.getAsLong("ID") ?: 0
                        val distanceKm = weatherStationNode?.getAsInt("DistanceKm") ?: 0
                        // Example:
                        // [{"ID_WeatherLocations":"A","WeatherStations":[{"ID":5,"DistanceKm":3}]}]
                        // yields one mapping with station 5, location "A" and distance 3.
                        val mapping = WeatherStationMapping(
                            weatherStationId = weatherStationId,
                            weatherLocationId = weatherLocation,
                            type = "weather_location",
                            distanceKm = distanceKm,
                        )
                        mappings.add(mapping)
                    }
                }
            }

            return mappings
        }
    }
}
