/*
 * Turns a status JSON object into a StatusItem by copying top-level flags and version text, then
 * attaches optional branding and notification records parsed from nested objects. Each helper
 * returns null when its nested key is absent, so the result can be assigned directly. They run
 * after the StatusItem exists, since those records are set as properties rather than passed to the
 * constructor.
 */
package brinefen.weather.app_persistence.deserializer

import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.databind.DeserializationContext
import com.fasterxml.jackson.databind.JsonDeserializer
import com.fasterxml.jackson.databind.JsonNode
import u2.BrandingItem
import u2.NotificationItem
import u2.StatusItem

class StatusItemDeserializer : JsonDeserializer<StatusItem>() {

    private fun deserializeBrandingItem(node: JsonNode): BrandingItem? {
        // Branding fields take no defaults, so each key missing from the nested object becomes
        // null. A Branding value of JSON null passes this check as a NullNode and yields an item
        // with every field null.
        return if (node.has("Branding") && node.get("Branding") != null) {
            val brandingNode = node.get("Branding")

            BrandingItem(
                id = 0,
                publicKey = brandingNode.getAsString("ID"),
                backgroundImage = brandingNode.getAsString("BackgroundImage"),
                backgroundImage960 = brandingNode.getAsString("BackgroundImage960"),
                staticImage = brandingNode.getAsString("StaticImage"),
                contentImage = brandingNode.getAsString("ContentImage"),
                targetUrlContent = brandingNode.getAsString("TargetUrlContent"),
                targetUrlStart = brandingNode.getAsString("TargetUrlStart"),
                trackingUrlContent = brandingNode.getAsString("TrackingUrlContent"),
                trackingUrlStart = brandingNode.getAsString("TrackingUrlStart"),
                adInterval = brandingNode.getAsInt("AdInterval"),
                adViewTimeout = brandingNode.getAsInt("AdViewTimeout"),
                startScreenTimeout = brandingNode.getAsInt("StartScreenTimeout")
            )
        } else {
            null
        }
    }

    private fun deserializeNotificationItem(node: JsonNode): NotificationItem? {
        return if (node.has("Notification") && node.get("Notification") != null) {
            val notificationNode = node.get("Notification")

            NotificationItem(
                publicId = notificationNode.getAsLong("ID") ?: 0,
                title = notificationNode.getAsString("Title"),
                image = notificationNode.getAsString("Image"),
                message = notificationNode.getAsString("Message"),
                actions = notificationNode.getAsString("Actions"),
                isNew = notificationNode.getAsBoolean("IsNew"),
                timestampShown = notificationNode.getAsLong("TimestampShown"),
                timestampInserted = notificationNode.getAsLong("TimestampInserted")
            )
        } else {
            null
        }
    }

    override fun deserialize(jsonParser: JsonParser, deserializationContext: DeserializationContext): StatusItem {
        val node: JsonNode = jsonParser.codec.readTree(jsonParser)

        // Timestamp defaults to 0 when absent, while the flags and texts below are null when
        // missing.
        val timestamp = node.getAsLong("Timestamp", 0)
        val apiStatus = node.getAsString("API_Status")
        // The status field is filled from the Version key, not from a key named Status.
        val appStatus = node.getAsString("Version")
        val isRatingEnabled = node.getAsBoolean("RatingEnabled")
        val isRemoteLoggingEnabled = node.getAsBoolean("RemoteLoggingEnabled")

        val status = StatusItem(
            id = 0,
            status = appStatus,
            apiStatus = apiStatus,
            isRemoteLoggingEnabled = isRemoteLoggingEnabled,
            isRatingEnabled = isRatingEnabled,
            timestamp = timestamp
        )
        status.brandingItem = deserializeBrandingItem(node)
        status.notificationItem = deserializeNotificationItem(node)

        return status
    }
}
