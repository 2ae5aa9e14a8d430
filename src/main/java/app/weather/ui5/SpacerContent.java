/*
 * Renders an ActionRow for a non-zero count, with a modifier built from the small spacing value of
 * SpacingLocals, or renders nothing when count is zero. The body is skipped via skipToGroupEnd
 * when shouldExecute allows it for the changed bits.
 */
package app.weather.ui5;

import a0.u1_2;

import app.components.ActionRow;
import app.theme2.SpacingLocals;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SpacerContent implements Function2 {
    public final int count;

    public SpacerContent(int count) {
        this.count = count;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        int intValue = (Integer) changedArg;
        // For changed = 2 the first argument is false and the flag is 0, letting the composer
        // skip; changed = 3 sets both and forces the body to run.
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            int count = this.count;
            if (count != 0) {
                // The two branches use different group keys, so switching between zero and
                // non-zero count replaces the group instead of reusing it.
                composer.startReplaceGroup(1396403116);
                float small = SpacingLocals.current(composer).small;
                SpacingLocals.current(composer);
                ActionRow.ActionRow(count, 0, composer, u1_2.j(androidx.compose.ui.Modifier.Companion, small, 0.0F, 10, 0.0F, 10));
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1396697182);
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
