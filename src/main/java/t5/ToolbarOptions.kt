package t5

/**
 * What the legacy toolbar shows: its title, and whether it has a back button.
 */
class ToolbarOptions(val title: String?, val showBack: Boolean = false)
