/*
 * Navigation type for a nullable pair of doubles, stored in a Bundle as URI-encoded JSON. Both get
 * and put reuse parseValue and serializeAsValue, so the Bundle and the route string share one
 * encoding.
 */
package app.navigation.menu

import android.net.Uri
import android.os.Bundle
import androidx.navigation.NavType
import kotlinx.serialization.builtins.PairSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json

internal class LocationPairNavType(val nullable: Boolean) : NavType<Pair<Double, Double>?>(nullable) {
    override fun get(bundle: Bundle, key: String): Pair<Double, Double>? =
        bundle.getString(key)?.let(::parseValue)

    override fun put(bundle: Bundle, key: String, value: Pair<Double, Double>?) =
        bundle.putString(key, serializeAsValue(value))

    override fun equals(other: Any?): Boolean = when {
        this === other -> true
        // Only another instance of this exact class with the same nullability is equal.
        other is NavType<*> -> other::class.java == LocationPairNavType::class.java && nullable == other.isNullableAllowed
        else -> false
    }

    /**
     * For example, Pair(48.2, 16.4) becomes {"first":48.2,"second":16.4} before URI encoding, and
     * null becomes null.
     */
    override fun serializeAsValue(value: Pair<Double, Double>?): String = Uri.encode(
        Json.encodeToString(PairSerializer(Double.serializer(), Double.serializer()).nullable, value),
    )

    override fun parseValue(value: String): Pair<Double, Double>? = Json.decodeFromString(
        PairSerializer(Double.serializer(), Double.serializer()).nullable,
        Uri.decode(value),
    )
}
