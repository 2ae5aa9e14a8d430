/*
 * Holds one summary section as a title paired with text content.
 */
package app.backup.snapshot

data class SummarySectionSnapshot(
    val title: String,
    val content: String,
)
