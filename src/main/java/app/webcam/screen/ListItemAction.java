package app.webcam.screen;

import app.analytics.TrackingSource;
import app.navigation.WebcamListReference;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Click handler that opens a webcam from the overview list. It looks up the clicked id's position
 * among the view model's ids and passes the full list, the id, a "list" tracking source with that
 * position, and the view model's title to the navigation reference.
 */
public final class ListItemAction implements Function1 {
    public final WebcamOverviewViewModel state;
    public final WebcamListReference sink;

    public ListItemAction(WebcamOverviewViewModel webcamOverviewViewModel, WebcamListReference webcamListReference) {
        this.state = webcamOverviewViewModel;
        this.sink = webcamListReference;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Long webcamId = (Long) obj;
        WebcamOverviewViewModel state = this.state;
        final List<Long> list = state.webcamIds;
        // indexOf returns the first match, or -1 when the id is absent, so a missing id is still
        // opened but tracked at position -1.
        int index = list.indexOf(webcamId);
        TrackingSource source = new TrackingSource("list", index);
        String title = state.title;
        this.sink.openWebcam(list, webcamId, source, title);
        return Unit.INSTANCE;
    }
}
