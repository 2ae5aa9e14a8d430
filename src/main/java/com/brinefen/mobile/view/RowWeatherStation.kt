/*
 * Shows one weather station row by inflating a data-bound layout into itself and forwarding taps
 * to a listener. setState pushes a WeatherStationState into the binding, and a tap on the root
 * reads that state back to report station id, name and favorite flag to OnClickWeatherStation.
 */
package com.brinefen.mobile.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import androidx.databinding.DataBindingUtil
import com.brinefen.mobile.weather.R
import listeners.OnClickWeatherStation
import states.WeatherStationState
import viewbindings.RowWeatherstationBinding

class RowWeatherStation(context: Context, attrs: AttributeSet?) : RelativeLayout(context, attrs) {
    var binding: RowWeatherstationBinding? = null
    var onClickWeatherStation: OnClickWeatherStation? = null
    private fun handleClick(view: View) {
        if (onClickWeatherStation == null) {
            return
        }
        // The values come from the binding, so they arrive as null if setState was never called or
        // got null.
        val weatherStationState = binding?.state
        onClickWeatherStation?.onClick(
            weatherStationState?.stationId,
            weatherStationState?.stationName,
            weatherStationState?.isFavorite
        )
    }

    fun initView(context: Context) {
        binding = DataBindingUtil.inflate<RowWeatherstationBinding>(
            LayoutInflater.from(context),
            R.layout.row_weatherstation,
            this,
            true
        )
        binding?.root?.setOnClickListener { handleClick(it) }
    }

    fun setState(state: WeatherStationState?) {
        binding?.setState(state)
    }

    /**
     * Kept after the property declarations because Kotlin runs initializers in order, and the null
     * initializer of binding would otherwise overwrite the inflated binding.
     */
    init {
        initView(context)
    }
}
