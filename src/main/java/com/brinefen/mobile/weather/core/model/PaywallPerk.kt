package com.brinefen.mobile.weather.core.model

/**
 * Perks shown on the paywall.
 */
enum class PaywallPerk {
    PRECISE_WEATHER,
    WEATHER_STATIONS,
    WEBCAM_ARCHIVE,
    SNOW_FORECAST,
    REGIONAL_WEATHER,
    NO_ADS;

    companion object {
        /**
         * Returns all perks with [startingPerk] placed first, the rest in their
         * declaration order.
         */
        fun getPerkList(startingPerk: PaywallPerk): List<PaywallPerk> {
            // Copied so reordering never touches the shared entries list.
            val perks = PaywallPerk.entries.toMutableList()
            // Removing before inserting keeps each perk exactly once, e.g. SNOW_FORECAST gives
            // SNOW_FORECAST, PRECISE_WEATHER, WEATHER_STATIONS, WEBCAM_ARCHIVE, REGIONAL_WEATHER,
            // NO_ADS.
            perks.remove(startingPerk)
            perks.add(0, startingPerk)
            return perks
        }
    }
}
