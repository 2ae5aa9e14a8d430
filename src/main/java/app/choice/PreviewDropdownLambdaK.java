/*
 * When the composer's D check passes, hands the fixed label "Dropdown" to se_2.b; otherwise calls
 * y. Returns Unit in both cases.
 */
package app.choice;

import app.ui.common.se_2;

import h1.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PreviewDropdownLambdaK implements Function2 {
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composool = (Composer) obj;
        int iIntValue = ((Number) obj2).intValue();
        // The check's second argument is false only for ints whose low two bits are 2, such as 2
        // or 6.
        if (composool.D(iIntValue & 1, (iIntValue & 3) != 2)) {
            se_2.b("Dropdown", null, 0L, null, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composool, 6, 0, 262142);
        } else {
            composool.y();
        }
        return Unit.INSTANCE;
    }
}
