/*
 * A one-constant enum, so every ThemeNone value is DEFAULT.
 */
package theme

/**
 * The "no theme chosen" value that ThemeDefault hands out for kinds other than 0 and 1.
 */
enum class ThemeNone {
    DEFAULT,
}
