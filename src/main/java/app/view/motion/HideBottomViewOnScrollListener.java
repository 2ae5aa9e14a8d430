/*
 * Animator listener tied to one HideBottomViewOnScrollBehavior that sets that behavior's h field
 * to null when an animation it is attached to ends. Android also calls onAnimationEnd after a
 * cancel, so a cancelled animation clears the field too.
 */
package app.view.motion;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.behavior.HideBottomViewOnScrollBehavior;

public final class HideBottomViewOnScrollListener extends AnimatorListenerAdapter {
    public final HideBottomViewOnScrollBehavior behavior;

    public HideBottomViewOnScrollListener(HideBottomViewOnScrollBehavior hideBottomViewOnScrollBehavior) {
        this.behavior = hideBottomViewOnScrollBehavior;
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animator) {
        // the running animation has finished, so the behavior no longer holds it
        this.behavior.h = null;
    }
}
