/*
 * Holds a static helper that runs a consumer on a pointer event's MotionEvent in shifted
 * coordinates. It also implements un.g3_2 by returning a() of id_2.e.d.d cast to jd_2.
 */
package app.precipitation2;

import android.view.MotionEvent;

import com.google.android.gms.internal.measurement.id_2;
import com.google.android.gms.internal.measurement.jd_2;

import kotlin.jvm.functions.Function1;

import un.g3_2;

public final class PointerEventHelper implements g3_2 {
    // Temporarily shifts the event by the negated packed offset while the consumer runs
    public static void offsetAndInvoke(p2.p_2 event, long offset, Function1 remappedEventConsumer, boolean cancel) {
        MotionEvent motionEvent = event.a();
        // A pointer event without an underlying MotionEvent is rejected before any state changes.
        if (motionEvent == null) {
            throw new IllegalArgumentException("The PointerEvent receiver cannot have a null MotionEvent.");
        }
        int action = motionEvent.getAction();
        if (cancel) {
            // Action 3 is MotionEvent.ACTION_CANCEL. The original action was saved above and is
            // put back once the consumer returns.
            motionEvent.setAction(3);
        }
        // The long packs two float bit patterns, x in the upper 32 bits and y in the lower 32. For
        // x 10f and y 20f, the event moves by -10, -20 here and by +10, +20 after the consumer.
        motionEvent.offsetLocation(-Float.intBitsToFloat((int) (offset >> 32)), -Float.intBitsToFloat((int) (offset & 0xFFFFFFFFL)));
        remappedEventConsumer.invoke(motionEvent);
        motionEvent.offsetLocation(Float.intBitsToFloat((int) (offset >> 32)), Float.intBitsToFloat((int) (offset & 0xFFFFFFFFL)));
        motionEvent.setAction(action);
    }

    @Override // un.g3_2
    public Object a() {
        return ((jd_2) id_2.e.d.d).a();
    }
}
