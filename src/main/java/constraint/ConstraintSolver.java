/*
 * Drives measurement of single layout elements through a listener and resizes a layout root.
 * measureWidget fills one reused Measure with the element's behaviours and size, hands it to the
 * listener, then copies the offsets and baseline the listener wrote back onto the element. resize
 * sets a root's Y and X with its minimums zeroed, then resolves the solver's own layout.
 */
package constraint;

import androidx.constraintlayout.widget.ConstraintLayout;

import java.util.ArrayList;

import layout.LayoutElement;
import layout.LayoutRoot;

public final class ConstraintSolver {
    public final ArrayList<LayoutElement> widgets = new ArrayList<>();
    /**
     * Shared by every measureWidget call, so each call overwrites the values the previous one
     * left.
     */
    public final Measure measure = new Measure();
    public final LayoutRoot layout;

    public ConstraintSolver(LayoutRoot layoutRoot) {
        this.layout = layoutRoot;
    }

    public final boolean measureWidget(MeasureListener measureListener, LayoutElement layoutElement, boolean inProgress) {
        LayoutElement.Behaviour[] behaviours = layoutElement.dimensionBehaviors;
        int[] modes = layoutElement.resolutionModes;
        LayoutElement.Behaviour behaviour = behaviours[0];
        Measure measure = this.measure;
        measure.horizontalBehavior = behaviour;
        measure.verticalBehavior = behaviours[1];
        measure.width = layoutElement.width();
        measure.height = layoutElement.height();
        // Cleared before the listener runs, so the method returns false unless the listener sets
        // measured.
        measure.measured = false;
        measure.inProgress = inProgress;
        boolean hasBaseline = true;
        LayoutElement.Behaviour horizontal = measure.horizontalBehavior;
        LayoutElement.Behaviour matchConstraint = LayoutElement.Behaviour.MATCH_CONSTRAINT;
        boolean horizontalMatch = horizontal == matchConstraint;
        boolean verticalMatch = measure.verticalBehavior == matchConstraint;
        // A dimension counts as ratio-bound only when it matches constraints and dimensionRatio is
        // positive.
        boolean horizontalRatio = horizontalMatch && layoutElement.dimensionRatio > 0.0f;
        boolean verticalRatio = verticalMatch && layoutElement.dimensionRatio > 0.0f;
        // Ratio-bound dimensions in mode 4 are measured as fixed
        if (horizontalRatio && modes[0] == 4) {
            measure.horizontalBehavior = LayoutElement.Behaviour.FIXED;
        }
        if (verticalRatio && modes[1] == 4) {
            measure.verticalBehavior = LayoutElement.Behaviour.FIXED;
        }
        ((ConstraintLayout.c_2) measureListener).a(layoutElement, measure);
        layoutElement.setY(measure.yOffset);
        layoutElement.setX(measure.xOffset);
        layoutElement.hasBaseline = measure.inChain;
        int baseline = measure.baseline;
        layoutElement.baseline = baseline;
        // hasBaseline ends up true only for a positive baseline; e.g. a baseline of 0 gives false.
        if (baseline <= 0) {
            hasBaseline = false;
        }
        layoutElement.hasBaseline = hasBaseline;
        // Clears the flag once the listener is done, so it is set only during that call.
        measure.inProgress = false;
        return measure.measured;
    }

    /**
     * Zeroes both minimums while Y and X are set, then restores them with negatives clamped to 0
     * (e.g. -5 comes back as 0); finally resolves this.layout, which need not be the root passed
     * in.
     */
    public final void resize(LayoutRoot layoutRoot, int y, int x) {
        int savedMinWidth = layoutRoot.minWidth;
        int savedMinHeight = layoutRoot.minHeight;
        layoutRoot.minWidth = 0;
        layoutRoot.minHeight = 0;
        layoutRoot.setY(y);
        layoutRoot.setX(x);
        layoutRoot.minWidth = savedMinWidth < 0 ? 0 : savedMinWidth;
        layoutRoot.minHeight = savedMinHeight < 0 ? 0 : savedMinHeight;
        this.layout.resolve();
    }

    /**
     * Inputs for the listener are the behaviours, width, height and inProgress; its outputs are
     * xOffset, yOffset, baseline, inChain and measured.
     */
    public static final class Measure {
        public LayoutElement.Behaviour horizontalBehavior;
        public int height;
        public boolean inChain;
        public boolean inProgress;
        public boolean measured;
        public int baseline = 0;
        public int yOffset = 0;
        public int xOffset = 0;
        public LayoutElement.Behaviour verticalBehavior;
        public int width;
    }

    public interface MeasureListener {
    }
}
