/*
 * No-argument callback that reports a "webcam_list_show" event to the captured listener, carrying
 * the captured count under the key "count".
 */
package app.webcam.screen;

import events.EventListener;

import java.util.Map;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;

import webcam.event.WebcamEvent;

public final class WebcamListShowEvent implements Function0<Unit> {
    public final EventListener tracker;
    public final int count;

    public WebcamListShowEvent(EventListener eventListener, int i) {
        this.tracker = eventListener;
        this.count = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Unit invoke() {
        // The count is boxed so that it can be stored as a map value.
        Integer count = this.count;
        Map map = MapsKt.mapOf(new Pair<>("count", count));
        WebcamEvent webcamEvent = new WebcamEvent("webcam_list_show", map);
        // A new event and map are built on each call, so every invocation reports separately with
        // the same count.
        this.tracker.onEvent(webcamEvent);
        return Unit.INSTANCE;
    }
}
