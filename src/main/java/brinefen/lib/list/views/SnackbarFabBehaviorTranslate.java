/*
 * Keeps a floating action button clear of a snackbar inside a CoordinatorLayout. It marks every
 * snackbar layout as a dependency. Each time one moves, it shifts the button up by however much of
 * the snackbar is on screen.
 */
package brinefen.lib.list.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.snackbar.Snackbar;

public class SnackbarFabBehaviorTranslate extends CoordinatorLayout.Behavior<FloatingActionButton> {

    public SnackbarFabBehaviorTranslate(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    @Override
    public boolean layoutDependsOn(CoordinatorLayout parent, FloatingActionButton child, View dependency) {
        return dependency instanceof Snackbar.SnackbarLayout;
    }

    @Override
    public boolean onDependentViewChanged(CoordinatorLayout parent, FloatingActionButton child, View dependency) {
        // Move the button up by the visible part of the snackbar, never down
        float translationY = Math.min(0, dependency.getTranslationY() - dependency.getHeight());

        // With a 120px snackbar fully shown (translation 0) the button moves to -120; once the
        // snackbar has slid down its full height, 120 - 120 = 0 returns the button to rest.
        // Returning true reports that the child changed.
        child.setTranslationY(translationY);
        return true;
    }
}
