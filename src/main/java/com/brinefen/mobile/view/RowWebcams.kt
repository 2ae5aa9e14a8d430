/*
 * Renders one row of up to four webcam thumbnails from a shared list and reports taps on them with
 * the item's position, id and reference. bindItems picks this row's slice of the list and loads
 * each image URL with Glide. It also stores id, reference, position and archive URLs as view tags
 * on each slot. handleItemClick reads those tags back rather than holding the list, and taps are
 * reported only after a listener is set through setOnRowItemlickListener.
 */
package com.brinefen.mobile.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import bindings.RowWebcamsBinding
import callbacks.OnRowItemClickListener
import com.brinefen.mobile.weather.R
import com.bumptech.glide.load.DecodeFormat
import models.WeatherLocation
import utils.GlideApp

class RowWebcams(context: Context, attrs: AttributeSet) : RelativeLayout(context, attrs) {
    private var columns = 0
    private var rowItemClickListener: OnRowItemClickListener? = null
    var binding: RowWebcamsBinding? = null
    private var imageViews: ArrayList<ImageView>? = null
    private fun handleItemClick(imageView: View) {
        if (rowItemClickListener == null) return
        // These tags are set by bindItems; a slot with a null image URL never gets tags, so a
        // click on it is ignored.
        val position = imageView.getTag(R.id.TAG_POSITION) as? Int ?: return
        // The id tag must be a Long; a null or differently typed id ends the click silently, as a
        // missing position does.
        val id = imageView.getTag(R.id.TAG_ID) as? Long ?: return
        val reference = imageView.getTag(R.id.TAG_ID_REFERENCE) as? String ?: return
        rowItemClickListener!!.onRowItemClick(position, id, reference)
    }

    fun initImageViews() {
        imageViews = ArrayList()
    }

    private fun initBinding(context: Context) {
        val layoutInflater: LayoutInflater = LayoutInflater.from(context)
        binding = DataBindingUtil.inflate<RowWebcamsBinding>(layoutInflater, R.layout.row_webcams, this, true)
        initImageViews()
    }

    fun bindItems(webcamImages: List<WeatherLocation?>?, columns: Int, column: Int) {
        // First list index covered by this row: with columns 4 and column 2 the four slots read
        // indices 8 to 11.
        val position = columns * column
        val count = if (webcamImages == null) 0 else webcamImages.size
        // A null or empty list hides the whole row, while slots past the end are only made
        // INVISIBLE below, so a partial row keeps its layout.
        this.setVisibility(if (count == 0) GONE else VISIBLE)
        this.columns = column
        // One shared listener serves all four slots because each slot carries its own identity in
        // its tags; listeners are reattached on every bind.
        val onClickListener: View.OnClickListener = View.OnClickListener { handleItemClick(it) }
        binding?.item1?.setOnClickListener(onClickListener)
        binding?.item2?.setOnClickListener(onClickListener)
        binding?.item3?.setOnClickListener(onClickListener)
        binding?.item4?.setOnClickListener(onClickListener)
        var index: Int
        var currentImageView: ImageView
        var imageUrl : String?
        // The row layout always holds four image slots
        for (i in 0 until 4) {
            index = position + i
            // Assumes the first four children of the root ConstraintLayout are the image slots;
            // any other view type there throws ClassCastException.
            currentImageView = (binding?.root as ConstraintLayout).getChildAt(i) as ImageView
            if (index >= count) {
                currentImageView.setVisibility(INVISIBLE)
                continue
            }
            imageUrl = webcamImages?.get(index)?.imageUrl
            if (imageUrl != null) {
                currentImageView.setVisibility(VISIBLE)
                currentImageView.setTag(R.id.TAG_ID, webcamImages?.get(index)?.id)
                currentImageView.setTag(R.id.TAG_ID_REFERENCE, webcamImages?.get(index)?.idReference)
                currentImageView.setTag(R.id.TAG_POSITION, index)
                currentImageView.setTag(R.id.TAG_ARCHIVE_BASE_URL, webcamImages?.get(index)?.archiveBaseUrl)
                currentImageView.setTag(
                    R.id.TAG_ARCHIVE_IMAGE_BASE_URL,
                    webcamImages?.get(index)?.archiveImageBaseUrl
                )
                // PREFER_RGB_565 asks Glide for bitmaps with two bytes per pixel instead of four,
                // at the cost of alpha.
                GlideApp.with(context).asBitmap()
                    .format(DecodeFormat.PREFER_RGB_565)
                    .load(imageUrl)
                    .into(currentImageView)
            } else {
                // The slot stays visible without an image, and a click on it is ignored.
                currentImageView.setVisibility(VISIBLE)
                currentImageView.setImageDrawable(null)
                currentImageView.setTag(R.id.TAG_POSITION, null)
            }
        }
    }

    fun setOnRowItemlickListener(listener: OnRowItemClickListener?) {
        rowItemClickListener = listener
    }

    /**
     * Must stay after the property declarations, or the null initializer of binding would
     * overwrite the inflated binding.
     */
    init {
        initBinding(context)
    }
}
