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

    override fun serializeAsValue(value: TrackingSource?): String = Uri.encode(value?.toJsonString() ?: "null")
}
