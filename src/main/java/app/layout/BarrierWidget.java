/*
 * Adds a barrier's constraints to a linear solver system. barrierType picks one side (left, right,
 * top or bottom), and that side of every eligible referenced widget is tied to the barrier anchor
 * by an inequality row and a weighted equality. The barrier's own opposite side is then pinned to
 * it and linked to the parent. Eligibility uses allowsAnyChild or each widget's allowedInBarrier,
 * and the equality strength depends on whether a referenced widget stretches on the barrier's
 * axis. toString lists the referenced widgets' debug names.
 */
package app.layout;

import analytics.BuilderFactory;

import playback.StringJoin;

import strings.StringBuilderFinisher;

/**
 * Barrier that places itself on one side of the widgets it references.
 */
public final class BarrierWidget extends ForecastSummary {
    /**
     * Index into listAnchors: 0 left, 1 right, 2 top, 3 bottom; any other value creates anchor
     * variables but adds no constraints.
     */
    public int barrierType = 0;
    /**
     * When true, every referenced widget is used, whatever its allowedInBarrier returns.
     */
    public boolean allowsAnyChild = true;
    /**
     * Gap added to each widget's offset from the barrier.
     */
    public int margin = 0;

    @Override
    public final void addToSolver(solver.LinearSystem system) {
        Anchor[] anchors = listAnchors;

        // These slots fix the index meaning of barrierType, so that 1 is right and 2 is top, not
        // the reverse.
        anchors[0] = left;
        anchors[2] = top;
        anchors[1] = right;
        anchors[3] = bottom;
        // Every anchor gets a solver variable before any row refers to it.
        for (int i = 0; i < anchors.length; i++) {
            Anchor anchor = anchors[i];
            anchor.solverVariable = system.createObjectVariable(anchor);
        }
        if (barrierType >= 0 && barrierType < 4) {
            Anchor barrierAnchor = anchors[barrierType];
            // Set when a referenced widget stretches between both anchors on the barrier's axis
            int hasMatchConstraint = 0;
            // Stops at the first eligible widget set to MATCH_CONSTRAINT on the barrier's axis
            // with both of that axis's anchors connected: horizontal for types 0 and 1, vertical
            // for types 2 and 3.
            for (int h = 0; h < widgetsCount; h++) {
                ColorPickerLambda widget = widgets[h];
                if ((allowsAnyChild || widget.allowedInBarrier())) {
                    if ((barrierType == 0 || barrierType == 1)
                            && (widget.dimensionBehaviors[0] == ColorPickerLambda.DimensionBehavior.MATCH_CONSTRAINT
                                    && widget.left.target != null && widget.right.target != null)
                            ||
                            (barrierType == 2 || barrierType == 3)
                            && (widget.dimensionBehaviors[1] == ColorPickerLambda.DimensionBehavior.MATCH_CONSTRAINT
                                    && widget.top.target != null && widget.bottom.target != null)) {
                        hasMatchConstraint = 1;
                        break;
                    }
                }
            }
            boolean horizontal;
            // True when anything depends on this barrier's left or right anchor; opposite does the
            // same for top and bottom.
            horizontal = left.hasDependents() || right.hasDependents();
            boolean opposite;
            opposite = top.hasDependents() || bottom.hasDependents();
            boolean softConnection;
            if (hasMatchConstraint != 0) {
                softConnection = false;
            } else {
                // A soft connection needs no stretching widget plus dependents on the barrier's
                // own axis; for example type 2 with a dependent on top gives strength 5, while any
                // stretching widget forces 4.
                softConnection = (barrierType == 0 && horizontal) || (barrierType == 2 && opposite)
                        || (barrierType == 1 && horizontal) || (barrierType == 3 && opposite);
            }
            int strength = softConnection ? 5 : 4;

            for (int h = 0; h < widgetsCount; h++) {
                ColorPickerLambda widget = widgets[h];
                // Skip non-matching widgets before update
                if ((!allowsAnyChild && !widget.allowedInBarrier())) {
                    continue;
                }
                // Replaces the widget anchor's solver variable on the barrier side with a fresh
                // one.
                solver.SolverVariable variable = system.createObjectVariable(widget.listAnchors[barrierType]);
                widget.listAnchors[barrierType].solverVariable = variable;

                int barrierMargin;
                // The widget's own margin counts only when that anchor targets this barrier;
                // otherwise it is 0.
                if (widget.listAnchors[barrierType].target != null
                        && widget.listAnchors[barrierType].target.owner == this) {
                    barrierMargin = widget.listAnchors[barrierType].margin;
                } else {
                    barrierMargin = 0;
                }
                // Left and top barriers use a lower-than row with offset margin - barrierMargin,
                // and right and bottom use a greater-than row with margin + barrierMargin. For
                // example margin 8 and anchor margin 3 give 5 for type 0 and 11 for type 1.
                if ((barrierType == 0 || barrierType == 2)) {
                    solver.ArrayRow row = system.createRow();
                    solver.SolverVariable slack = system.createSlackVariable();
                    // The slack carries strength 0, unlike the weighted equality below.
                    slack.strength = 0;
                    row.createRowLowerThan(barrierAnchor.solverVariable, variable, slack, margin - barrierMargin);
                    system.addConstraint(row);
                } else {
                    solver.ArrayRow row = system.createRow();
                    solver.SolverVariable slack = system.createSlackVariable();
                    slack.strength = 0;
                    row.createRowGreaterThan(barrierAnchor.solverVariable, variable, slack, margin + barrierMargin);
                    system.addConstraint(row);
                }
                // The equality always uses margin + barrierMargin (11 in the example) at strength
                // 4 or 5.
                system.addEquality(barrierAnchor.solverVariable, variable,
                        (barrierMargin + margin),
                        strength);
            }
            // For each type, the barrier's other side is equated to the chosen side at strength 8,
            // then the chosen side is linked to one parent side at 4 and the other at 0; the
            // parent sides swap between types 0 and 1 and between 2 and 3.
            if (barrierType == 0) {
                system.addEquality(right.solverVariable, left.solverVariable,
                        0, 8);
                system.addEquality(left.solverVariable, parent.right.solverVariable,
                        0, 4);
                system.addEquality(left.solverVariable, parent.left.solverVariable,
                        0, 0);
            } else if (barrierType == 1) {
                system.addEquality(left.solverVariable, right.solverVariable,
                        0, 8);
                system.addEquality(left.solverVariable, parent.left.solverVariable,
                        0, 4);
                system.addEquality(left.solverVariable, parent.right.solverVariable,
                        0, 0);
            } else if (barrierType == 2) {
                system.addEquality(bottom.solverVariable, top.solverVariable,
                        0, 8);
                system.addEquality(top.solverVariable, parent.bottom.solverVariable,
                        0, 4);
                system.addEquality(top.solverVariable, parent.top.solverVariable,
                        0, 0);
            } else if (barrierType == 3) {
                system.addEquality(top.solverVariable, bottom.solverVariable,
                        0, 8);
                system.addEquality(top.solverVariable, parent.top.solverVariable,
                        0, 4);
                system.addEquality(top.solverVariable, parent.bottom.solverVariable,
                        0, 0);
            }
        }
    }

    /**
     * Makes this barrier eligible when another barrier filters its widgets through
     * allowedInBarrier.
     */
    @Override
    public final boolean allowedInBarrier() {
        return true;
    }

    @Override
    public final String toString() {
        // Starts from a prefix built from "[Barrier] ", debugName and " {".
        String r = StringBuilderFinisher.finish(new StringBuilder("[Barrier] "), debugName, " {");

        for (int h = 0; h < widgetsCount; h++) {
            ColorPickerLambda widget = widgets[h];
            // ", " is added only before the second and later names, so widgets a and b appear as
            // "a, b".
            if (h > 0)
                r = StringJoin.join(r, ", ");
            r = BuilderFactory.create(r).append(widget.debugName).toString();
        }
        // The closing brace is added even when no widgets are referenced.
        r = StringJoin.join(r, "}");
        return r;
    }
}
