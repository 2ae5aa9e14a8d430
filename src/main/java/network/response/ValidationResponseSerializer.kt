/*
 * Decodes a validation response from JSON only: it reads the whole object as a tree, skips the
 * "message" key and turns each remaining key's array into ValidationError entries kept in key
 * order. Encoding is refused.
 */
package network.response

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject

object ValidationResponseSerializer : KSerializer<ValidationResponse> {
    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor("ValidationResponse") { }

    override fun serialize(encoder: Encoder, value: ValidationResponse) {
        throw UnsupportedOperationException("Serialization not supported")
    }

    override fun deserialize(decoder: Decoder): ValidationResponse {
        // The cast throws ClassCastException for any non-JSON decoder, so this serializer only
        // works with the kotlinx Json format.
        val jsonDecoder = decoder as JsonDecoder
        val jsonElement = jsonDecoder.decodeJsonElement()

        // jsonObject throws IllegalArgumentException if the body is not an object, and jsonArray
        // does the same for a non-array field value.
        val obj = jsonElement.jsonObject

        val map = LinkedHashMap<String, List<ValidationError>>()

        // Every key except "message" holds an array of errors for that field.
        obj
            .filterKeys { it != "message" }
            .forEach { (key, element) ->
                val list = element.jsonArray.map { arrayItem ->
                    jsonDecoder.json.decodeFromJsonElement(
                        ValidationError.serializer(),
                        arrayItem
                    )
                }

                map[key] = list
            }

        return ValidationResponse(map)
    }
}
