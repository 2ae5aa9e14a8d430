/*
 * If the composer's D check succeeds, passes a fixed two-line description string to se_2.b with
 * the composer; if not, calls y. Unit is returned in both cases.
 */
package app.choice;

import app.ui.common.se_2;

import h1.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PreviewDescriptionLambdaM implements Function2 {
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composerRemember = (Composer) obj;
        int iIntValue = ((Number) obj2).intValue();
        // The second argument to D is false only for ints whose low two bits are 2, such as 2 or
        // 6.
        if (composerRemember.D(iIntValue & 1, (iIntValue & 3) != 2)) {
            se_2.b("Description for item 2 can be very very long\nSogar 2 oder mehr Zeilen.", null, 0L, null, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composerRemember, 6, 0, 262142);
        } else {
            composerRemember.y();
        }
        return Unit.INSTANCE;
    }
}
