/*
 * Looks up drawable resource ids by numeric code, with one table for country flags and one for
 * states.
 */
package app.ui.compose3

import com.brinefen.mobile.weather.R

object WeatherIcons {
	/**
	 * Keys run from 0 through 15 without gaps, so any code outside that range has no icon.
	 */
	val countryFlagIcons = mapOf(
		0L to R.drawable.ic_country_0,
		1L to R.drawable.ic_country_1,
		2L to R.drawable.ic_country_2,
		3L to R.drawable.ic_country_3,
		4L to R.drawable.ic_country_4,
		5L to R.drawable.ic_country_5,
		6L to R.drawable.ic_country_6,
		7L to R.drawable.ic_country_7,
		8L to R.drawable.ic_country_8,
		9L to R.drawable.ic_country_9,
		10L to R.drawable.ic_country_10,
		11L to R.drawable.ic_country_11,
		12L to R.drawable.ic_country_12,
		13L to R.drawable.ic_country_13,
		14L to R.drawable.ic_country_14,
		15L to R.drawable.ic_country_15,
	)
	/**
	 * Keys are sparse, so get returns null for unlisted codes; for example, 9 falls between 8 and
	 * 51 and has no icon. mapOf keeps the listed order when iterating.
	 */
	val stateIcons = mapOf(
		2L to R.drawable.ic_state_2,
		3L to R.drawable.ic_state_3,
		4L to R.drawable.ic_state_4,
		5L to R.drawable.ic_state_5,
		6L to R.drawable.ic_state_6,
		7L to R.drawable.ic_state_7,
		8L to R.drawable.ic_state_8,
		51L to R.drawable.ic_state_51,
		92L to R.drawable.ic_state_92,
		93L to R.drawable.ic_state_93,
		98L to R.drawable.ic_state_98,
		99L to R.drawable.ic_state_99,
		100L to R.drawable.ic_state_100,
		101L to R.drawable.ic_state_101,
		102L to R.drawable.ic_state_102,
		103L to R.drawable.ic_state_103,
		104L to R.drawable.ic_state_104,
		105L to R.drawable.ic_state_105,
		106L to R.drawable.ic_state_106,
		107L to R.drawable.ic_state_107,
		108L to R.drawable.ic_state_108,
		125L to R.drawable.ic_state_125,
		159L to R.drawable.ic_state_159,
		160L to R.drawable.ic_state_160,
		161L to R.drawable.ic_state_161,
	)
}
