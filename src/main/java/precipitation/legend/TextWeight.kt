/*
 * Three label layouts; code that switches on them must handle each constant.
 */
package precipitation.legend

/**
 * How a legend item's label is laid out: in the normal run, filling to the end, or not at all.
 */
enum class TextWeight {
    Normal,
    Full,
    None,
}
