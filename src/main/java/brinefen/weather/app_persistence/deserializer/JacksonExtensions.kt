/*
 * Reads a named child of a JSON object as a given type, returning the caller's default (null
 * unless one is given) only when the field is absent.
 */
package brinefen.weather.app_persistence.deserializer

import com.fasterxml.jackson.databind.JsonNode

/**
 * A field that is present but holds JSON null still counts as present, so it yields Jackson's
 * coercions, such as the text null or 0, instead of the default.
 */
fun JsonNode.getAsString(fieldName: String, defaultValue: String? = null): String? {
    return if (has(fieldName)) get(fieldName).asText() else defaultValue
}

fun JsonNode.getAsInt(fieldName: String, defaultValue: Int? = null): Int? {
    return if (has(fieldName)) get(fieldName).asInt() else defaultValue
}

fun JsonNode.getAsBoolean(fieldName: String, defaultValue: Boolean? = null): Boolean? {
    return if (has(fieldName)) get(fieldName).asBoolean() else defaultValue
}

fun JsonNode.getAsDouble(fieldName: String, defaultValue: Double? = null): Double? {
    return if (has(fieldName)) get(fieldName).asDouble() else defaultValue
}

fun JsonNode.getAsLong(fieldName: String, defaultValue: Long? = null): Long? {
    return if (has(fieldName)) get(fieldName).asLong() else defaultValue
}
