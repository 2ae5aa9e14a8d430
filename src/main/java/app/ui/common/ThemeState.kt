package app.ui.common

/**
 * Default theme state handed out by ThemeDefault (kind 1); it carries no settings of its own.
 */
class ThemeState
