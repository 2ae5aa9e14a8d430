package app.view.motion;

import android.view.View;

import androidx.annotation.NonNull;

import com.google.android.material.behavior.SwipeDismissBehavior;

import accessibility.ViewCommand;

/**
 * Dismiss command that moves a view off screen at once, without a swipe gesture.
 */
public final class SwipeDismissCallback implements ViewCommand {
    public final SwipeDismissBehavior behavior;

    public SwipeDismissCallback(SwipeDismissBehavior swipeDismissBehavior) {
        this.behavior = swipeDismissBehavior;
    }

    @Override
    public final boolean perform(@NonNull View view) {
        SwipeDismissBehavior swipeDismissBehavior = this.behavior;
        // Does nothing and reports failure when the behavior refuses to dismiss this view.
        if (!swipeDismissBehavior.s(view)) {
            return false;
        }
        // A layout direction of 1 means right to left, which flips which way directions 0 and 1
        // move.
        boolean isRtl = view.getLayoutDirection() == 1;
        int swipeDirection = swipeDismissBehavior.d;
        // move the view out of sight in the direction it would be swiped away
        view.offsetLeftAndRight((swipeDirection == 0 && isRtl) || (swipeDirection == 1 && !isRtl) ? -view.getWidth() : view.getWidth());
        // Hidden as well as moved, so no part of the view stays visible after dismissal.
        view.setAlpha(0.0f);
        // The owner is told, as after a swipe, so it can remove or handle the dismissed view.
        if (swipeDismissBehavior.listener != null) {
            swipeDismissBehavior.listener.onDismiss(view);
        }
        return true;
    }
}
