/*
 * Compose content body that shows a page counter text such as 3/5, reading the current page from
 * the stored state each time it runs so the text follows page changes, and skipping to its group
 * end when the composer declines.
 */
package app.weather.precipitation2;

import androidx.compose.material3.TextKt;

import androidx.compose.runtime.Composer;
import h1.z1_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PageIndicatorContent implements Function2 {
    public final z1_2 currentPage;
    public final int pageCount;

    public PageIndicatorContent(int i, z1_2 mutableIntState) {
        this.currentPage = mutableIntState;
        this.pageCount = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            // One is added to m(), so m() of 2 with pageCount 5 shows "3/5"; mask 262142 sets bits
            // 1 through 17, leaving every parameter after the text at its default.
            TextKt.b(this.currentPage.m() + 1 + "/" + this.pageCount, null, 0L, null, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
