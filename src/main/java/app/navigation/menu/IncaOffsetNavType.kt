/*
 * Lets navigation routes carry a nullable IncaOffsetSerializable by storing it in a Bundle as a
 * URI-encoded JSON string. Both get and put go through parseValue and serializeAsValue, so the
 * Bundle and the route string use one format.
 */
package app.navigation.menu

import android.net.Uri
import android.os.Bundle
import androidx.navigation.NavType
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.json.Json

internal class IncaOffsetNavType(val nullable: Boolean) :
    NavType<IncaOffsetSerializable?>(nullable) {
    override fun get(
        bundle: Bundle, key: String
    ): IncaOffsetSerializable? =
        bundle.getString(key)?.let(::parseValue)

    override fun put(bundle: Bundle, key: String, value: IncaOffsetSerializable?) =
        bundle.putString(key, serializeAsValue(value))

    override fun equals(other: Any?): Boolean = when {
        this === other -> true
        // Any instance of this exact class with the same nullability counts as equal, so two
        // separately created instances compare equal.
        other is NavType<*> -> other::class.java == IncaOffsetNavType::class.java && nullable == other.isNullableAllowed
        else -> false
    }

    override fun serializeAsValue(value: IncaOffsetSerializable?): String = Uri.encode(
        Json.encodeToString(IncaOffsetSerializable.serializer().nullable, value),
    )

    /**
     * The nullable serializer is used in both directions, so a null value round-trips as JSON
     * null.
     */
    override fun parseValue(value: String): IncaOffsetSerializable? = Json.decodeFromString(
        IncaOffsetSerializable.serializer().nullable,
        Uri.decode(value),
    )
}
