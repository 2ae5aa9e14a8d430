/*
 * Accepts a SortRecord and discards it, returning Unit; any other non-null argument fails the
 * cast.
 */
package animation;

import sorting.SortRecord;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class IgnoringConsumer implements Function1 {
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        SortRecord ignored = (SortRecord) obj;
        return Unit.INSTANCE;
    }
}
