/*
 * Carries an image URL plus optional video and external video URLs.
 */
package app.viewer.model

data class ImageViewerItem(val imageUrl: String, val videoUrl: String?, val externalVideoUrl: String?)
