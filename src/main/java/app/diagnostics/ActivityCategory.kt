package app.diagnostics

/**
 * value holds the lowercase identifier of each category.
 */
enum class ActivityCategory(val value: String) {
    SKI("ski"),
    TOUREN("touren"),
    WETTER("wetter");

    /**
     * Empty companion lets extension functions be declared on ActivityCategory itself.
     */
    companion object
}

/** The category whose value is [value], or null when none has it. */
fun ActivityCategory.Companion.fromValue(value: String): ActivityCategory? =
    ActivityCategory.entries.firstOrNull { it.value == value }
