/*
 * Captures every argument of AboutContentKt.AboutContent so the call can be replayed later with
 * only a Composer. These are the snackbar function, the email, link, website, terms and send-logs
 * callbacks, the logs flag, a modifier and two flag ints. invoke casts its first argument to
 * Composer, ignores the second and returns Unit.
 */
package app.settings.about;

import app.ui.functions.ComposableFunction3;

import h1.Composer;
import h1.g3_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import v1.j_2;

public final class AboutScreenContent implements Function2 {
    public final ComposableFunction3 showSnackbar;
    public final Function0 onEmail;
    public final Function1 onOpenLink;
    public final Function0 onWebsite;
    public final Function0 onTerms;
    public final boolean showLogs;
    public final Function0 onSendLogs;
    public final j_2 modifier;
    public final int changed;
    public final int defaults;

    public AboutScreenContent(ComposableFunction3 showSnackbar, Function0 onEmail, Function1 onOpenLink, Function0 onWebsite, Function0 onTerms, boolean showLogs, Function0 onSendLogs, j_2 modifier, int changed, int defaults) {
        this.showSnackbar = showSnackbar;
        this.onEmail = onEmail;
        this.onOpenLink = onOpenLink;
        this.onWebsite = onWebsite;
        this.onTerms = onTerms;
        this.showLogs = showLogs;
        this.onSendLogs = onSendLogs;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // changed gets bit 0 set before g3_2.d, so 4 becomes 5 and 5 stays 5. defaults is passed
        // through untouched as the last argument, so the two int fields must not be swapped.
        int updatedFlags = g3_2.d(this.changed | 1);
        app.settings.about.AboutContentKt.AboutContent(this.showSnackbar, this.onEmail, this.onOpenLink, this.onWebsite, this.onTerms, this.showLogs, this.onSendLogs, this.modifier, composer, updatedFlags, this.defaults);
        return Unit.INSTANCE;
    }
}
