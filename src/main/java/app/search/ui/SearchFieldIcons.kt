package app.search.ui

internal object SearchFieldIcons {
    /**
     * Shared single instances, so every search field reuses the same icon content.
     */
    val emptyContent = IconContent()
    val leadingContent = ScreenTopBarContent()
    val clearIconContent = ClearIconContent()
}
