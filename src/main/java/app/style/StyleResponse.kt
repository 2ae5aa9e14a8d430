/*
 * Data class pairing styleJson with etag, giving value equality and copy.
 */
package app.style

data class StyleResponse(
    val styleJson: String,
    val etag: String
)
