/*
 * Shows a branding image from a data-bound layout and turns taps on it into an EventBus event plus
 * a listener callback. setData stores the Branding both in the binding and in stateBranding, which
 * handleClick reads. loadImage is a static helper that loads the image with Glide and records each
 * successfully loaded bitmap through BrandingTracker. The binding is created in init, so setData
 * can rely on it being present.
 */
package com.brinefen.mobile.view.blocks

import ads.Branding
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import bindings.ViewAdBinding
import com.brinefen.mobile.activity.ApplicationBrinefen
import com.brinefen.mobile.events.EventUserInteraction
import com.brinefen.mobile.weather.R
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import org.greenrobot.eventbus.EventBus
import utils.BrandingTracker

class ViewAd(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    var stateBranding: Branding? = null
    var binding: ViewAdBinding? = null
    var onBrandingClickListener: OnBrandingClickListener? = null
    fun initBinding(context: Context) {
        val layoutInflater: LayoutInflater = LayoutInflater.from(context)
        // With a null parent the inflater does not attach the root, so it is added to this frame
        // explicitly on the next line.
        binding = DataBindingUtil.inflate<ViewAdBinding>(layoutInflater, R.layout.view_block_ad, null, true)
        addView(binding?.root)
    }

    // Only brandings with a usable link react to clicks
    fun handleClick(view: View?) {
        val branding: Branding = stateBranding ?: return
        // The link must be non-null, not the literal text "null", and non-empty; any other link
        // makes the tap do nothing.
        if (branding.link != null && branding.link != "null" && branding.link!!.isNotEmpty()) {
            // The event is sent even when no OnBrandingClickListener is set.
            EventBus.getDefault().g(EventUserInteraction(2, branding))
            if (onBrandingClickListener != null) {
                onBrandingClickListener!!.onBrandingClick(branding)
            }
        }
    }

    fun setData(branding: Branding?) {
        // A null branding is ignored, leaving the previous branding shown and clickable.
        if (branding == null) return
        binding!!.setBranding(branding)
        binding!!.setView(this)
        stateBranding = branding
    }

    interface OnBrandingClickListener {
        fun onBrandingClick(branding: Branding?)
    }

    companion object {
        @JvmStatic
        fun loadImage(view: ImageView, url: String?, placeholder: Drawable?, branding: Branding?) {
            // A null or empty URL starts no load, so the view keeps whatever image it already had.
            if (url != null && url.isNotEmpty()) {
                view.setLayerType(View.LAYER_TYPE_HARDWARE, null)

                Glide.with(view.context)
                    .asBitmap()
                    .format(DecodeFormat.PREFER_RGB_565)
                    .load(url)
                    .E0(BrandingImageListener(branding))
                    .b0(placeholder)
                    .j(placeholder)
                    .h()
                    .into(view)
            }
        }

        /**
         * Returning false from both callbacks leaves Glide's own handling in place, so the target
         * still receives the bitmap or the error drawable.
         */
        private class BrandingImageListener constructor(private val branding: Branding?) : RequestListener<Bitmap> {
            override fun onLoadFailed(
                e: GlideException?,
                model: Any,
                target: Target<Bitmap>,
                isFirstResource: Boolean
            ): Boolean {
                return false
            }

            override fun onResourceReady(
                resource: Bitmap?,
                model: Any,
                target: Target<Bitmap>,
                dataSource: DataSource,
                isFirstResource: Boolean
            ): Boolean {
                // Tracking runs on every successful load, including ones served from cache, since
                // dataSource is not checked.
                BrandingTracker.track(false, branding, ApplicationBrinefen.getInstance().applicationContext)
                return false
            }
        }
    }

    init {
        initBinding(context)
    }
}
