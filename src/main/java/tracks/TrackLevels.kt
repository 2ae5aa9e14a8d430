package tracks

/** Colour of a drawn track; the names match maps.trackstyle.TrackColor. */
enum class TrackColorKind { BLUE, MAGENTA, YELLOW, RED, TURQUOISE }

/** Opacity of a drawn track; the names match maps.trackstyle.TrackOpacity. */
enum class TrackOpacityLevel { TRANSPARENT, DEFAULT, OPAQUE }

/** Width of a drawn track; the names match maps.trackstyle.TrackWidth. */
enum class TrackWidthLevel { SMALL, DEFAULT, LARGE }
