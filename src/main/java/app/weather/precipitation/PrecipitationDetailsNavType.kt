/*
 * Lets a nullable TrackingSource travel as a navigation argument. put and get store it in the
 * bundle as its JSON string, and serializeAsValue and parseValue carry the same JSON through the
 * route's URL.
 */
package app.weather.precipitation

import android.net.Uri
import android.os.Bundle
import androidx.navigation.NavType
import app.analytics.TrackingSource
import app.analytics.toJsonString

/**
 * Carries the details route's tracking source as its JSON string; a null source stays null.
 */
class PrecipitationDetailsNavType(isNullableAllowed: Boolean) : NavType<TrackingSource?>(isNullableAllowed) {
    override fun get(bundle: Bundle, key: String): TrackingSource? =
        TrackingSource.decodeFromString(bundle.getString(key))

    override fun parseValue(value: String): TrackingSource? = TrackingSource.decodeFromString(value)

    override fun put(bundle: Bundle, key: String, value: TrackingSource?) {
        bundle.putString(key, value?.toJsonString())
    }

    /**
     * A null source is written as the text null, and it is URL-encoded like any JSON so its quotes
     * and braces survive in the route string.
     */
    override fun serializeAsValue(value: TrackingSource?): String = Uri.encode(value?.toJsonString() ?: "null")

    // A graph built again (the root graph is, whenever the pro status changes) must equal the one
    // the controller holds, or the controller resets its back stack: the type compares by class and
    // nullability, as the other nav types do.
    override fun equals(other: Any?): Boolean =
        other is PrecipitationDetailsNavType && isNullableAllowed == other.isNullableAllowed

    /**
     * Built from the same field as equals, so equal types hash alike.
     */
    override fun hashCode(): Int = isNullableAllowed.hashCode()
}
