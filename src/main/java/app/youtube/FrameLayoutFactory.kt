/*
 * Creates an empty FrameLayout that fills its parent both ways, shaped as the (Context) -> View
 * factory that AndroidView expects.
 */
package app.youtube

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

internal class FrameLayoutFactory : (Context) -> View {
    override fun invoke(context: Context): View {
        val container = FrameLayout(context)
        container.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        return container  // return the container view
    }

}
