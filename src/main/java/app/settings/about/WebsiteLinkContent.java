/*
 * Draws a fixed literal string as text with se_2.b. It passes 6 in the first flag slot, where the
 * resource-based titles pass 0. When composer.D is false, composer.y runs instead of drawing.
 */
package app.settings.about;

import app.ui.common.se_2;

import h1.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class WebsiteLinkContent implements Function2 {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        if (composer.D(intValue & 1, (intValue & 3) != 2)) {
            se_2.b("company.example", null, 0L, null, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
        } else {
            composer.y();
        }
        return Unit.INSTANCE;
    }
}
