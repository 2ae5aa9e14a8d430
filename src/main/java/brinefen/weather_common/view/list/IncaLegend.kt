/*
 * Builds a one-row color legend. setData stores the table list, and rebuildLegend replaces all
 * children with a colored, labelled cell for each shown entry plus a unit label after the last
 * one. Cell widths come from the screen width minus this view's horizontal margins, so
 * layoutParams must already be margin layout params when setData is called.
 */
package brinefen.weather_common.view.list

import android.content.Context
import android.graphics.Color
import android.graphics.Point
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.WindowManager
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import databinding.ViewIncaLegendBinding
import databinding.ViewIncaLegendFinalBinding
import inca.Inca
import model.IncaColorTable
import res.R

/**
 * Legend for the INCA weather color table (precipitation / temperature). Renders the colored ranges
 * from an `IncaColorTable` configuration with labels.
 */
class IncaLegend @JvmOverloads constructor(
    context: Context,
    set: AttributeSet? = null,
    defStyle: Int = 0
) : LinearLayout(context, set, defStyle) {

    internal var data : List<IncaColorTable>? = arrayListOf()

    private fun rebuildLegend() {
        val param = (layoutParams as MarginLayoutParams)

        val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val display = wm.defaultDisplay
        val size = Point()
        display.getSize(size)
        // Uses the full display width, not the parent's measured width; for example, 1080 px with
        // 40 px margins on each side leaves 1000 px.
        val containerWidth = size.x - param.leftMargin - param.rightMargin

        removeAllViews()
        removeAllViewsInLayout()

        val size1 = data?.size ?: 0
        var j = 0

        data?.forEachIndexed { i, it ->

            val showMax = it.type == Inca.Legend.IncaTypes.Default.get()

            val isFirstElement = i == 0
            val isLastElement = i == size1 -1
            // Even indices are the breaking points that are skipped when not every entry is
            // labelled; with 10 entries, indices 0, 1, 3, 5, 7 and 9 are shown.
            val isOnBreakingPoint = i % 2 == 0


            // Unless every entry is shown, only the first, the last and every odd entry get a label
            if (showMax || isFirstElement || isLastElement || !isOnBreakingPoint) {
                val binding = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(context), R.layout.view_inca_legend, null, false) as ViewIncaLegendBinding

                // The label must be non-null and the color a string that Color.parseColor accepts,
                // or building the cell throws.
                binding.labelText.text = "${it.label!!}"
                binding.colorView.setBackgroundColor(Color.parseColor(it.color))
                addView(binding.rootView, j++)

                // With 10 entries of the default type the divisor is 12; otherwise it is 10/2 + 4
                // = 9. A 1000 px container then gives 83 px or 111 px per cell.
                val legendCount = if (showMax) size1 + 2 else (size1/2) + 4
                binding.rootView.layoutParams = LayoutParams(containerWidth / legendCount, LayoutParams.WRAP_CONTENT)

                if (isLastElement) {
                    val unit = createUnitLabel(showMax)
                    addView(unit, j++)
                    unit.layoutParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
                }
            }
        }
    }

    private fun createUnitLabel(isPrecipitation: Boolean): LinearLayout {
        val element2 = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(context), R.layout.view_inca_legend_final, null, false) as ViewIncaLegendFinalBinding
        // The default type is passed as isPrecipitation, so it gets the per-15-minute unit and
        // every other type gets degrees.
        element2.unitText.text = if(isPrecipitation) "mm / 15min" else "°C"
        return element2.rootView
    }

    fun setData(incaColorTables: List<IncaColorTable>) {
        data = incaColorTables
        rebuildLegend()
    }
}
