/*
 * Wind unit enum in a fixed order with Symbols last; the alias is the same type, not a separate
 * enum.
 */
package weather.model

/**
 * The wind speed unit the user picked; stored by name. Order as in the datastore's wind system.
 */
enum class WindSystem {
    KilometersPerHour,
    Beaufort,
    MetersPerSecond,
    Knots,
    Symbols,
}

/** The same enum under the name the settings screens use. */
typealias WindSystem2 = WindSystem
