/*
 * Packs two zero-argument computations into one Function0, picked by kind. Kind 0 reads a
 * TransitionState and returns how far its progress lies between the normalized start and end
 * values. Any other kind reads an AnimationNode and returns select applied to a chosen target
 * index.
 */
package animation;

import timing.ProgressTimer;

import state.AnimationNode;
import state.Axis;

import kotlin.jvm.functions.Function0;

public final class FractionCalculator implements Function0 {
    public final int kind;
    /**
     * Must be a TransitionState when kind is 0 and an AnimationNode otherwise, or the cast in
     * invoke throws ClassCastException.
     */
    public final Object state;

    public FractionCalculator(int kind, Object state) {
        this.kind = kind;
        this.state = state;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Where the progress lies between start and end, snapped to 0 or 1 near the edges
                TransitionState state = (TransitionState) this.state;
                float normalize = state.curve().normalize(state.startValue.getValue());
                float normalize2 = state.curve().normalize(state.endValue.getValue()) - normalize;
                float abs = Math.abs(normalize2);
                float f = 1.0f;
                // A span that is NaN or no wider than 1e-6 leaves the fraction at 1 and avoids a
                // division by zero.
                if (!Float.isNaN(abs) && abs > 1.0E-6f) {
                    // E.g. start 0.2, end 0.6, progress 0.4 gives (0.4 - 0.2) / 0.4 = 0.5; results
                    // below 1e-6, negatives included, become 0, and those above 0.999999 become 1.
                    f = (state.progress() - normalize) / normalize2;
                    if (f < 1.0E-6f) {
                        f = 0.0f;
                    } else if (f > 0.999999f) {
                        f = 1.0f;
                    }
                }
                return Float.valueOf(f);
            default:
                AnimationNode animationNode = (AnimationNode) this.state;
                boolean isOpen = animationNode.gate.isOpen();
                ProgressTimer progressTimer = animationNode.timer;
                int target;
                // Precedence: a closed gate keeps current(), then a timer value other than -1
                // wins, then the delta threshold decides.
                if (!isOpen) {
                    target = animationNode.current();
                } else if (progressTimer.value() != -1) {
                    target = progressTimer.value();
                } else if (Math.abs(animationNode.delta()) >= Math.abs(Math.min(animationNode.layout.dimension(Axis.PRIMARY), animationNode.size() / 2.0f) / animationNode.size())) {
                    target = ((Boolean) animationNode.flag.getValue()).booleanValue() ? animationNode.baseIndex + 1 : animationNode.baseIndex;
                } else {
                    target = animationNode.current();
                }
                return animationNode.select(target);
        }
    }
}
