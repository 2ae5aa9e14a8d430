/*
 * Stores a label, a click callback, a j_2 value and two flag ints, and replays
 * AboutScreenKt.VersionText with them when invoked with a Composer. The second argument of invoke
 * is ignored, and invoke always returns Unit.
 */
package app.settings.about;

import h1.Composer;
import h1.g3_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import v1.j_2;

public final class AboutRowContent implements Function2 {
    public final String label;
    public final int changedBits;
    public final Function0 onClick;
    public final j_2 viewModelState;
    public final int defaultBits;

    public AboutRowContent(int changedBits, int defaultBits, String label, Function0 onClick, j_2 viewModelState) {
        this.label = label;
        this.changedBits = changedBits;
        this.onClick = onClick;
        this.viewModelState = viewModelState;
        this.defaultBits = defaultBits;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Only defaultBits, with bit 0 forced on, goes through g3_2.d. changedBits reaches
        // VersionText unchanged, so swapping the two constructor arguments changes which value is
        // transformed.
        int updatedFlags = g3_2.d(defaultBits | 1);
        AboutScreenKt.VersionText(changedBits, updatedFlags, composer, label, onClick, viewModelState);
        return Unit.INSTANCE;
    }
}
