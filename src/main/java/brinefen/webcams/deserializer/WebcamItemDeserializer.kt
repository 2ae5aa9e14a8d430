/*
 * Parses a JSON array of weather locations, each with a Cams array, into two lists filled in the
 * same loop. One list holds a Webcam per camera entry. The other holds a WebcamMapping linking
 * that camera to the enclosing location. The n-th mapping therefore belongs to the n-th webcam. A
 * camera listed under several locations appears once per location in the webcam list, each time
 * with the same ID.
 */
package brinefen.webcams.deserializer

import com.fasterxml.jackson.core.TreeNode
import com.fasterxml.jackson.databind.JsonNode
import webcammodel.Webcam
import webcammodel.WebcamMapping

class WebcamItemDeserializer {
    companion object {
        fun deserialize(node: TreeNode): Pair<List<Webcam>, List<WebcamMapping>> {
            val webcams: MutableList<Webcam> = ArrayList()
            val webcamsMappings: MutableList<WebcamMapping> = ArrayList()
            // A root that is not an array returns two empty lists.
            if (node.isArray) {
                for (i in 0 until node.size()) {
                    val node = node[i] as JsonNode?
                    val weatherLocationId = node?.getAsString("ID_WeatherLocations", "")
                    val cams = node?.get("Cams")
                    val camsCount = cams?.size() ?: 0
                    // Restarts at 0 for every location and records each camera's position within
                    // that location's Cams array. The post-increment gives the first camera 0 and
                    // the second 1.
                    var sortIndex = 0
                    for (i in 0 until camsCount) {
                        val c = cams?.get(i)
                        val weatherLocation = weatherLocationId ?: "0"
                        val camId = c?.getAsLong("ID") ?: 0
                        val distanceKm = c?.getAsInt("DistanceKm") ?: 0

                        // The mapping's distance comes from DistanceKm, while the Webcam's
                        // distanceKm further down is read from Km. An entry with only one of these
                        // fields gets 0 for the other.
                        val mapping = WebcamMapping(
                            webcamId = camId,
                            weatherLocationId = weatherLocation,
                            type = "weather_location",
                            distanceKm = distanceKm,
                            sortIndex = sortIndex++,
                        )
                        webcamsMappings.add(mapping)

                        // Absent strings become "" and absent numbers 0, so a Webcam is still
                        // built from an empty entry; for example, {} yields id 0 with all text
                        // fields empty.
                        val webcam = Webcam(
                            id = c?.getAsLong("ID") ?: 0,
                            elevationMeter = c?.getAsInt("Elevation") ?: 0,
                            description = c?.getAsString("Description") ?: "",
                            location = c?.getAsString("Location") ?: "",
                            copyright = c?.getAsString("Copyright") ?: "",
                            copyrightLink = c?.getAsString("CopyrightLink") ?: "",
                            timestamp = c?.getAsLong("Timestamp") ?: 0,
                            image = c?.getAsString("Image") ?: "",
                            thumbnail = c?.getAsString("Thumbnail") ?: "",

                            videoLink = c?.getAsString("VideoLink") ?: "",
                            videoDateTime = c?.getAsString("VideoDateTime") ?: "",
                            videoTrackingLink = c?.getAsString("VideoTrackingLink") ?: "",

                            archiveBaseLink = c?.getAsString("ArchiveBaseLink") ?: "",
                            archiveImageBaseLink = c?.getAsString("ArchiveImageBaseLink") ?: "",

                            distanceKm = c?.getAsInt("Km") ?: 0,
                        )
                        webcams.add(webcam)
                    }
                }
            }

            // The first element holds the webcams and the second the mappings, in matching order.
            return Pair(webcams, webcamsMappings)
        }
    }
}
