/*
 * Left-edge SlideStrategy: it moves a view along X toward negative values and measures the view's
 * extent as its measured width plus its left margin, returning direction code 2.
 */
package app.view.motion;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;

import androidx.annotation.NonNull;

public final class LeftSlideStrategy extends SlideStrategy {
    @Override
    public final <V extends View> ViewPropertyAnimator animateSlide(@NonNull V view, int translation) {
        // The amount is negated, so a positive 136 moves the view 136 pixels left.
        return view.animate().translationX(-translation);
    }

    @Override
    public final <V extends View> int getSizeWithMargin(@NonNull V view, @NonNull ViewGroup.MarginLayoutParams margins) {
        return view.getMeasuredWidth() + margins.leftMargin;
    }

    @Override
    public final int getSlideDirection() {
        return 2;
    }
}
