/*
 * Renders up to three buttons with a highlight that moves under the chosen one and takes that
 * button's color. setData stores a State, binds it and this view to the layout, and selects the
 * first button. selectButton re-anchors the highlight with a ConstraintSet, tints it, recolors the
 * text children, animates the change and then notifies both listeners. The stored state is read
 * while selecting, so until setData has run the tint color is null.
 */
package brinefen.weather_common.view.list

import android.animation.ArgbEvaluator
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.transition.AutoTransition
import androidx.transition.TransitionManager
import databinding.GroupedSelectorBinding
import res.R
import util.DrawableTinter

/**
 * Two- or three-button segmented selector with a sliding highlight;
 * exposes a click listener for the selected button.
 */
class GroupedSelectorView(context: Context, attrs: AttributeSet) :
    ConstraintLayout(context, attrs) {

    /**
     * Inflated into this layout in init and used by every later call; its root is the layout that
     * selectButton re-constrains.
     */
    var binding:GroupedSelectorBinding

    private var groupClickListener: OnClickListener? = null
    var onButtonClickListener:OnButtonClickListener? = null

    init {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_grouped_selector, this, true)

        // Each button carries its 1-based position under R.id.tag_key.
        binding.groupedSelectorButton1?.setTag(R.id.tag_key, 1)
        binding.groupedSelectorButton2?.setTag(R.id.tag_key, 2)
        binding.groupedSelectorButton3?.setTag(R.id.tag_key, 3)
    }

    private var state: State? = null

    data class State (
        val button1 : String,
        val button2 : String,
        val button3 : String = "",
        val colorRes1: Int? = R.color.grouped_selector_color_1,
        val colorRes2: Int? = R.color.grouped_selector_color_2,
        val colorRes3: Int? = R.color.grouped_selector_color_3,
        val visible1: Boolean = true,
        val visible2: Boolean = true,
        val visible3: Boolean = true,
    )

    /**
     * Maps a button to its color resource in the current state: buttons 2 and 3 are matched by id,
     * any other view falls back to colorRes1, and the result is null while no state is set.
     */
    private fun getColorForView(view: View) : Int? {
       return when(view.id) {
            R.id.grouped_selector_button_2 -> state?.colorRes2
            R.id.grouped_selector_button_3 -> state?.colorRes3
            else -> state?.colorRes1
        }
    }

    fun selectButton(view: View) {

        Log.d("click", "Clicked")
        // Cloning copies the current constraints, so only the highlight's four edges change below.
        val set = ConstraintSet()
        val background = binding.root as ConstraintLayout
        set.clone(background)

        val idToChange = binding.groupedSelectorHighlight.id
        val viewToSubscribeid = view.id

        // Any failure while moving or tinting is logged and swallowed, so the listeners below
        // still fire.
        try {
            set.connect(idToChange, ConstraintSet.TOP, viewToSubscribeid, ConstraintSet.TOP)
            set.connect(idToChange, ConstraintSet.START, viewToSubscribeid, ConstraintSet.START)
            set.connect(idToChange, ConstraintSet.END, viewToSubscribeid, ConstraintSet.END)
            set.connect(idToChange, ConstraintSet.BOTTOM, viewToSubscribeid, ConstraintSet.BOTTOM)

            val colorForView = getColorForView(view)

            DrawableTinter.tint(binding.groupedSelectorHighlight?.background, colorForView, context)

            // Only TextView children are recolored: the clicked one fades from its current color
            // to the selected color in 150 ms, and all others switch at once to the plain text
            // color.
            for (i in 0 until background.childCount) {
                val child: View = background.getChildAt(i)
                if (child is TextView) {
                    val colorFrom = child.textColors.defaultColor
                    val colorTo: Int = ContextCompat.getColor(context, R.color.grouped_selector_text)

                    if(child.id == view.id) {
                        val colorAnimation = ObjectAnimator.ofInt(child, "textColor", colorFrom, ContextCompat.getColor(context, R.color.grouped_selector_text_selected))
                        colorAnimation.duration = 150L // milliseconds
                        colorAnimation.setEvaluator(ArgbEvaluator())
                        colorAnimation.start()
                    } else {
                        child.setTextColor(colorTo)
                    }
                }
            }
            val transition = AutoTransition().apply {
                interpolator = AccelerateDecelerateInterpolator()
                duration = 150
            }
            // The delayed transition must begin before applyTo so the highlight's move is animated
            // over 150 ms instead of jumping.
            TransitionManager.beginDelayedTransition(binding.root as ConstraintLayout, transition)
            set.applyTo(binding.root as ConstraintLayout)

        } catch (e : Exception) {
            e.printStackTrace()
            Log.e("Problem", e.message ?: "")
        }
        groupClickListener?.onClick(view)

        // The index comes from the button's id, not its tag: button 3 gives 3, and an id matching
        // none of the buttons gives 1.
        onButtonClickListener?.let {buttonClickListener ->
            val index = when(view.id) {
                binding.groupedSelectorButton1?.id -> 1
                binding.groupedSelectorButton2?.id -> 2
                binding.groupedSelectorButton3?.id -> 3
                else -> 1
            }
            buttonClickListener.onButtonClicked(index)
        }

    }

    /**
     * State is stored before selecting so getColorForView can resolve the first button's color.
     */
    fun setData(state: State) {
        this.state = state
        binding.setState(state)
        binding.setView(this)
        selectButton(binding.groupedSelectorButton1)
    }

    fun setOnClickListenerForGroup(l: OnClickListener) {
        groupClickListener = l
    }

    interface OnButtonClickListener {
        fun onButtonClicked(button:Int)
    }
}
