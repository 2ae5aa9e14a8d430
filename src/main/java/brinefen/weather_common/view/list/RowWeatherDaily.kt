/*
 * Shows a vertical list of daily rows below one header. setState adds the header once, then binds
 * each DayState to a row view, reusing rows cached by position and inflating a divider plus a row
 * only for new positions. Tapping a row records it and passes the row's key to
 * onDailyItervalClickListener. setStateHeader fills the header, which exists only after setState
 * has run.
 */
package brinefen.weather_common.view.list

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import databinding.RowWeatherDailyHeaderBinding
import databinding.RowWeatherDailyItemBinding
import handler.ProClickHandler
import image.BitmapLoader
import model.DayHeaderState
import model.DayState
import res.R

class RowWeatherDaily(context: Context, attrs: AttributeSet) : LinearLayout(context, attrs) {

    internal var mContext: Context? = null
    private var headerBinding : RowWeatherDailyHeaderBinding? = null
    internal var mLayoutInflater : LayoutInflater? = null
    /**
     * Holds row roots in list order, so index i of the data always binds to the i-th cached row.
     */
    val cacheViewDay = mutableListOf<View>()
    private var clickedView : View? = null
    var onDailyItervalClickListener : OnDailyIntervalClickListener? = null
    var proClickHandler : ProClickHandler? = null

    init {
        init(context)
    }

    fun init(context: Context) {
        this.mContext = context
        orientation = VERTICAL
    }

    private fun notifyIntervalClicked(view : View) {
        // setState stores the entry's key as this tag, and it is read back here as a String.
        val interval : String = view.getTag(R.id.tag_key) as String

        onDailyItervalClickListener?.onIntervalClicked(view, interval)
    }

    /**
     * Builds a 1 px high, full-width line inset by the start and end divider margins; one is added
     * before every new row.
     */
    private fun getDivider() : ImageView {
        val divider = ImageView(mContext)
        val params = LayoutParams(LayoutParams.MATCH_PARENT, 1)
        params.setMargins(resources.getDimension(R.dimen.divider_margin_start).toInt(),0, resources.getDimension(R.dimen.divider_margin_end).toInt(),0)
        divider.setBackgroundColor(ContextCompat.getColor(context, R.color.divider))
        divider.layoutParams = params
        return divider
    }

    fun setState(data: List<DayState>?) {

        if (headerBinding == null) {
            headerBinding =
                DataBindingUtil.inflate<RowWeatherDailyHeaderBinding>(LayoutInflater.from(context), R.layout.row_weather_daily_header, null, false)
            addView(headerBinding?.root)
        }

        // The header is added even for null or empty data, so the layout always starts with it.
        if (data.isNullOrEmpty()) {
            return
        }

        data.forEachIndexed { index, it ->
            val view : RowWeatherDailyItemBinding? = if (cacheViewDay.getOrNull(index) == null) {
                val itemBinding = DataBindingUtil.inflate<RowWeatherDailyItemBinding>(LayoutInflater.from(context), R.layout.row_weather_daily_item, null, false)
                addView(getDivider())
                addView(itemBinding?.root)
                // Here the index equals the list's current size because positions are filled in
                // order, so add(index, ...) appends.
                cacheViewDay.add(index, itemBinding.root)
                itemBinding
            } else {
                DataBindingUtil.getBinding(cacheViewDay[index])
            }

            view?.setState(it)
            view?.root?.setTag(R.id.tag_key, it.key)
            view?.root?.setOnClickListener { v ->
                clickedView = v
                notifyIntervalClicked(v)
            }
        }
    }

    fun setStateHeader(headerState: DayHeaderState?) {
        // Does nothing before the first setState, since headerBinding is still null then.
        headerBinding?.headerIcon?.setImageBitmap(BitmapLoader.get().load(mContext, R.drawable.daily_header_icon))

        headerBinding?.setState(headerState)
    }

    interface OnDailyIntervalClickListener {
        fun onIntervalClicked(view : View, interval: String)
    }
}
