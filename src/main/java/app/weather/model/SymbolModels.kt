/*
 * Describes each kind of content the map overlay can draw as an immutable data class: clusters,
 * icons, track lines, radar raster frames, region fills and outlines, rectangles and zoom-scaled
 * images. The controller renames every model through applyId. It then diffs the new set against
 * the drawn one by id and by data-class equality, so a change to any field counts as a change of
 * that model, whether a colour, a point or the selected frame. Because equality is structural, two
 * models that differ only in id are distinct entries.
 */
package app.weather.model

import android.graphics.Bitmap
import org.maplibre.android.geometry.LatLng
import org.maplibre.android.geometry.LatLngBounds

/**
 * One piece of content drawn on the map. Each model has an id; the overlay controller compares
 * models by id and by equality to decide what to add, change or remove.
 */
sealed class SymbolModels : MapContent {
    /**
     * Key of the diff: models in one set are matched by it, so two models sharing an id stand for
     * the same drawn content.
     */
    abstract val id: String

    /** The same model under another id (the controller prefixes ids per content provider). */
    abstract fun applyId(id: String): SymbolModels

    /** Points drawn as clusters that split up as the map zooms in. */
    data class ClusterSymbol(
        override val id: String,
        val points: List<LatLng>,
    ) : SymbolModels() {
        /**
         * copy changes only the id; the points list is shared with the original, not duplicated.
         */
        override fun applyId(id: String) = copy(id = id)
    }

    /** A single icon at a position. */
    data class IconSymbol(
        override val id: String,
        val position: LatLng,
        val kind: Kind,
    ) : SymbolModels() {
        override fun applyId(id: String) = copy(id = id)

        /** What the icon shows: a placeholder, or a value whose text forms the icon's key. */
        sealed class Kind {
            // A data object, so two icons with the same id and position and a Placeholder kind
            // always compare equal.
            data object Placeholder : Kind()

            // Compares by the wrapped value's own equals, so an icon whose value stays equal is
            // left as drawn.
            data class Value(val value: Any) : Kind()
        }
    }

    /** A track line through the given points. */
    data class TrackModel(
        override val id: String,
        val points: List<LatLng>,
        val color: Int,
        val width: Float,
    ) : SymbolModels() {
        override fun applyId(id: String) = copy(id = id)
    }

    /** Raster frames (weather radar); only the selected frame is shown. */
    data class RasterModel(
        override val id: String,
        val selectedFrame: Frame?,
        val frames: List<Frame>,
    ) : SymbolModels() {
        /**
         * Changing only selectedFrame makes the model unequal to the drawn one, which is how
         * another radar frame gets shown.
         */
        override fun applyId(id: String) = copy(id = id)

        /**
         * One raster tile source: radarId is its tile URL; tile requests whose URL starts with key
         * are sent with headers.
         */
        data class Frame(
            val key: String,
            val headers: Map<String, String>,
            val radarId: String,
        )
    }

    /** A filled region. */
    data class RegionFillModel(
        override val id: String,
        val outline: List<LatLng>,
        val color: Int,
    ) : SymbolModels() {
        override fun applyId(id: String) = copy(id = id)
    }

    /** The outline of a region. */
    data class RegionOutlineModel(
        override val id: String,
        val outline: List<LatLng>,
        val color: Int,
        val width: Float,
    ) : SymbolModels() {
        override fun applyId(id: String) = copy(id = id)
    }

    /** A rectangle with a fill and an outline. */
    data class RectangleModel(
        override val id: String,
        val bounds: LatLngBounds,
        val fillColor: Int,
        val outlineColor: Int,
    ) : SymbolModels() {
        override fun applyId(id: String) = copy(id = id)
    }

    /** An image at a position that grows and shrinks with the zoom. */
    data class ZoomScaledImageModel(
        override val id: String,
        val position: LatLng,
        val image: Bitmap,
        val sizeAtZoom: Map<Float, Float>,
    ) : SymbolModels() {
        /**
         * sizeAtZoom compares as a map, by its entries, so the same zoom-to-size pairs in another
         * order are no change.
         */
        override fun applyId(id: String) = copy(id = id)
    }
}
