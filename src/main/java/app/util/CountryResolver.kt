/*
 * Picks a lowercase country code from the telephony network, then the SIM, then the device's first
 * locale.
 */
package app.util

import android.content.Context
import android.telephony.TelephonyManager
import app.di.BaseWeatherApplication

class CountryResolver(private val context: BaseWeatherApplication) {
    /**
     * Looked up once, on first use. If the service is missing or the cast fails, the value is null
     * and both telephony sources are skipped. For example, a blank network and SIM "DE" give "de".
     */
    private val telephonyManager = lazy {
        runCatching {
            context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        }.getOrNull()
    }

    fun detectCountryCode(): String {
        val networkCountry = telephonyManager.value?.networkCountryIso?.takeIf(String::isNotBlank)
        val simCountry = telephonyManager.value?.simCountryIso?.takeIf(String::isNotBlank)
        val localeCountry = context.resources.configuration.locales[0]?.country?.takeIf {
            !it.isNullOrBlank()
        }

        // Network country first, then SIM, then locale; "at" when none is known
        return (networkCountry ?: simCountry ?: localeCountry ?: "at").lowercase()
    }
}
