/*
 * Bottom-edge SlideStrategy: it moves a view along the Y axis by the given amount and measures the
 * view's extent as its measured height plus its bottom margin.
 */
package app.view.motion;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;

import androidx.annotation.NonNull;

public final class BottomSlideStrategy extends SlideStrategy {
    @Override
    public final <V extends View> ViewPropertyAnimator animateSlide(@NonNull V view, int translation) {
        return view.animate().translationY(translation);
    }

    @Override
    public final <V extends View> int getSizeWithMargin(@NonNull V view, @NonNull ViewGroup.MarginLayoutParams margins) {
        // Example: a height of 120 and a bottom margin of 16 give 136, and animating by 136 moves
        // the view 136 pixels down.
        return view.getMeasuredHeight() + margins.bottomMargin;
    }

    @Override
    public final int getSlideDirection() {
        return 1;
    }
}
