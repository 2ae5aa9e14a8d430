/*
 * Right-edge SlideStrategy: it moves a view along X by the given amount unchanged and measures the
 * view's extent as its measured width plus its right margin, returning direction code 0.
 */
package app.view.motion;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;

import androidx.annotation.NonNull;

public final class RightSlideStrategy extends SlideStrategy {
    @Override
    public final <V extends View> ViewPropertyAnimator animateSlide(@NonNull V view, int translation) {
        return view.animate().translationX(translation);
    }

    @Override
    public final <V extends View> int getSizeWithMargin(@NonNull V view, @NonNull ViewGroup.MarginLayoutParams margins) {
        // Example: a width of 300 with a right margin of 8 gives 308.
        return view.getMeasuredWidth() + margins.rightMargin;
    }

    @Override
    public final int getSlideDirection() {
        return 0;
    }
}
