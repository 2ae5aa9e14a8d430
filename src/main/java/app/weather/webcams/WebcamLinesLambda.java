/*
 * Restart lambda that calls WebcamLinesKt.WebcamLinesContent again with the captured list,
 * WebcamLines value, both callbacks, modifier and changed mask.
 */
package app.weather.webcams;

import com.brinefen.shared.weather.domain.webcams.WebcamLines;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

public final class WebcamLinesLambda implements Function2 {
    public final List items;
    public final WebcamLines lines;
    public final Function1 onClick;
    public final Modifier state;
    public final Function1 onSelect;
    public final int $changed;

    /**
     * The constructor order (list, lines, onClick, modifier, onSelect, mask) is the order
     * WebcamLinesContent takes them, with the composer placed before the mask.
     */
    public WebcamLinesLambda(List list, WebcamLines webcamLines, Function1 function1, Modifier modifier, Function1 function12, int i) {
        this.items = list;
        this.lines = webcamLines;
        this.onClick = function1;
        this.state = modifier;
        this.onSelect = function12;
        this.$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The changed mask gets bit 0 set before conversion; the Integer the runtime passes in is
        // unboxed but not used.
        WebcamLinesKt.WebcamLinesContent(this.items, this.lines, this.onClick, this.state, this.onSelect, composer, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1));
        return Unit.INSTANCE;
    }
}
