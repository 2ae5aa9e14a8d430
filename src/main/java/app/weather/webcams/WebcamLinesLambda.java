package app.weather.webcams;

import com.brinefen.shared.weather.domain.webcams.WebcamLines;

import h1.g3_2;
import h1.q_2;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import v1.j_2;

/**
 * Restart lambda that re-invokes WebcamLinesContent. The argument order follows the call, with
 * state placed before onSelect.
 */
public final class WebcamLinesLambda implements Function2 {
    public final List items;
    public final WebcamLines lines;
    public final Function1 onClick;
    public final j_2 state;
    public final Function1 onSelect;
    public final int $changed;

    public WebcamLinesLambda(List list, WebcamLines webcamLines, Function1 function1, j_2 modifier, Function1 function12, int i) {
        this.items = list;
        this.lines = webcamLines;
        this.onClick = function1;
        this.state = modifier;
        this.onSelect = function12;
        this.$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        q_2 composer = (q_2) obj;
        ((Integer) obj2).intValue();
        // Bit 0 is forced on top of the stored $changed mask. The mask passed into invoke is
        // discarded.
        WebcamLinesKt.WebcamLinesContent(this.items, this.lines, this.onClick, this.state, this.onSelect, composer, g3_2.d(this.$changed | 1));
        return Unit.INSTANCE;
    }
}
