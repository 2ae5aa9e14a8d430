/*
 * Builds a FavoriteItem from a JSON object tree, reading each field through the default-taking
 * JsonNode helpers, and marks every parsed item as neither favorite nor current location.
 */
package brinefen.weather.app_persistence.deserializer

import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.databind.DeserializationContext
import com.fasterxml.jackson.databind.JsonDeserializer
import com.fasterxml.jackson.databind.JsonNode
import s2.StringNormalizer
import u2.FavoriteItem

class FavoriteItemDeserializer : JsonDeserializer<FavoriteItem>() {
    override fun deserialize(jsonParser: JsonParser, deserializationContext: DeserializationContext): FavoriteItem {
        val node: JsonNode = jsonParser.codec.readTree(jsonParser)
        // An explicit JSON null here gives a NullNode rather than Kotlin null, and since a
        // NullNode has no fields, both offsets then read as null.
        val incaOffsetNode = if (node.has("IncaOffset") && node.get("IncaOffset") != null) {
            node.get("IncaOffset")
        } else {
            null
        }

        // Missing fields fall back to empty text or 0, and the sort key is derived from the same
        // name text, so an absent name is normalized as empty.
        return FavoriteItem(
            id = node.getAsString("ID", "") ?: "",
            name = node.getAsString("Name", ""),
            sortKey = StringNormalizer.normalize(node.getAsString("Name", "")),
            regionId = node.getAsInt("ID_Bundesland", 0),
            altitude = node.getAsInt("Hoehe", 0),
            latitude = node.getAsDouble("Lat", 0.0)?.toFloat() ?: 0f,
            longitude = node.getAsDouble("Lng", 0.0)?.toFloat() ?: 0f,
            type = node.getAsInt("Typ", 0),
            incaOffsetLeft = incaOffsetNode?.getAsDouble("Left")?.toFloat(),
            incaOffsetRight = incaOffsetNode?.getAsDouble("Top")?.toFloat(),
            isFavorite = false,
            isCurrentLocation = false
        )
    }
}
