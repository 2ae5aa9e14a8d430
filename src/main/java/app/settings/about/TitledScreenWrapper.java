/*
 * Stores every argument for AboutScreenKt.AboutContent and replays that call when invoked with a
 * Composer, ignoring the second argument. This is AboutScreenKt.AboutContent, whose parameter list
 * differs from AboutContentKt.AboutContent used by AboutScreenContent, so the two wrappers cannot
 * be swapped.
 */
package app.settings.about;

import app.navigation.PopBackStackReference1;

import app.ui.functions.ComposableFunction3;

import h1.Composer;
import h1.g3_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import v1.j_2;

public final class TitledScreenWrapper implements Function2 {

    /**
     * Parameters arrive in the order AboutContent takes them, but the fields are declared in a
     * different order below, so match them by name, not by position.
     */
    public TitledScreenWrapper(ComposableFunction3 state, PopBackStackReference1 navigator, String title, int versionCode, Function1 onOpenUrl, Function0 onBack, boolean showLogs, Function0 onRate, j_2 viewModelState, int changedBits) {
        super();
        this.state = state;
        this.navigator = navigator;
        this.title = title;
        this.versionCode = versionCode;
        this.onOpenUrl = onOpenUrl;
        this.onBack = onBack;
        this.showLogs = showLogs;
        this.onRate = onRate;
        this.viewModelState = viewModelState;
        this.changedBits = changedBits;
    }

    @Override
    public Object invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        // changedBits gets bit 0 set before g3_2.d, so 6 becomes 7 and 7 stays 7.
        int updatedFlags = g3_2.d(this.changedBits | 1);
        AboutScreenKt.AboutContent(this.state, this.navigator, this.title, this.versionCode, this.onOpenUrl, this.onBack, this.showLogs, this.onRate, this.viewModelState, composer, updatedFlags);
        return Unit.INSTANCE;
    }

    public final ComposableFunction3 state;
    public final PopBackStackReference1 navigator;
    public final boolean showLogs;
    public final j_2 viewModelState;
    public final String title;
    public final Function1 onOpenUrl;
    public final Function0 onRate;
    public final int versionCode;
    public final Function0 onBack;
    public final int changedBits;
}
