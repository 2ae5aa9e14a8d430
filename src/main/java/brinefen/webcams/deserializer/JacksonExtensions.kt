/*
 * Jackson JsonNode helpers that give the supplied default for a missing field. They coerce a
 * present field with asBoolean, asDouble, asInt, asLong or asText.
 */
package brinefen.webcams.deserializer

import com.fasterxml.jackson.databind.JsonNode

fun JsonNode.getAsBoolean(fieldName: String, defaultValue: Boolean? = null): Boolean? {
    return if (has(fieldName)) get(fieldName).asBoolean() else defaultValue
}

fun JsonNode.getAsDouble(fieldName: String, defaultValue: Double? = null): Double? {
    return if (has(fieldName)) get(fieldName).asDouble() else defaultValue
}

fun JsonNode.getAsInt(fieldName: String, defaultValue: Int? = null): Int? {
    return if (has(fieldName)) get(fieldName).asInt() else defaultValue
}

fun JsonNode.getAsLong(fieldName: String, defaultValue: Long? = null): Long? {
    return if (has(fieldName)) get(fieldName).asLong() else defaultValue
}

fun JsonNode.getAsString(fieldName: String, defaultValue: String? = null): String? {
    // A field whose value is JSON null counts as present, so asText returns "null" here rather
    // than defaultValue.
    return if (has(fieldName)) get(fieldName).asText() else defaultValue
}
