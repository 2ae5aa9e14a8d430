package app.search.ui

internal object SearchTrailingIcons {
    /**
     * Single shared instance reused by every search bar's dismiss button.
     */
    val dismissIconContent = ChevronLeftIconContent()
}
