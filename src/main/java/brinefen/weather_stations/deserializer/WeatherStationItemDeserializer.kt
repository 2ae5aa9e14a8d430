/*
 * Jackson deserializer that turns one station JSON object into a WeatherStationItem. It loads the
 * object as a tree, then reads each field through the nullable getters, mostly falling back to ""
 * or 0.
 */
package brinefen.weather_stations.deserializer

import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.databind.DeserializationContext
import com.fasterxml.jackson.databind.JsonDeserializer
import com.fasterxml.jackson.databind.JsonNode
import stationmodel.WeatherStationItem

class WeatherStationItemDeserializer : JsonDeserializer<WeatherStationItem>() {
    override fun deserialize(
        jsonParser: JsonParser,
        deserializationContext: DeserializationContext
    ): WeatherStationItem {
        // readTree consumes the whole object from the parser, so the fields can then be read by
        // name in any order.
        val mapper = jsonParser.codec
        val node: JsonNode = mapper.readTree(jsonParser)

        // stateId and sonne1h stay null when their fields are absent. T is read as a Double and
        // narrowed to Float, so 12.34 becomes 12.34F.
        return WeatherStationItem(
            id = node.getAsLong("ID") ?: 0,
            name = node.getAsString("Name", ""),
            stateId = node.getAsInt("ID_Bundesland"),
            elevationMeter = node.getAsInt("Seehoehe", 0),
            symbol = node.getAsString("Symbol", ""),
            timestamp = node.getAsLong("Timestamp", 0),
            temperatureC = node.getAsDouble("T")?.toFloat() ?: 0F,
            rrr1mmL = node.getAsString("RRR1", ""),
            sonne1h = node.getAsInt("Sonne", null),
            link = node.getAsString("Link", ""),
        )
    }
}
