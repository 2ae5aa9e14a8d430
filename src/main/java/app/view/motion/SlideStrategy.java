/*
 * Abstract contract for sliding a view off one edge: each subclass pairs an animation axis and
 * sign with the matching measured dimension and margin, plus an integer direction code.
 */
package app.view.motion;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;

import androidx.annotation.NonNull;

public abstract class SlideStrategy {
    public abstract <V extends View> ViewPropertyAnimator animateSlide(@NonNull V view, int translation);

    public abstract <V extends View> int getSizeWithMargin(@NonNull V view, @NonNull ViewGroup.MarginLayoutParams margins);

    public abstract int getSlideDirection();
}
