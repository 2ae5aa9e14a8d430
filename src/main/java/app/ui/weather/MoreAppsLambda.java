/*
 * Two preview callbacks selected by kind. Kind 0 draws ContactFormKt.d with a Loading form state,
 * fixed English labels and four handlers. Any other kind draws the more-apps title string through
 * se_2.b. Both branches skip drawing and call y when D returns false. In kind 0 each handler is
 * read from the composer with g; only when that read equals the Composer.a_2.a sentinel is a new
 * object built and handed to F.
 */
package app.ui.weather;

import app.ui.common.se_2;

import g3.x0_2;

import h1.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class MoreAppsLambda implements Function2 {
    public final int kind;

    public MoreAppsLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) composerArg;
                int theInt = (Integer) flagsArg;
                if (composer.D(theInt & 1, (theInt & 3) != 2)) {
                    app.diagnostics.FormState.Loading formState = app.diagnostics.FormState.Loading.INSTANCE;
                    // Eleven label strings fixed in order, passed together to ContactFormKt.d as
                    // one LogLocalization.
                    app.diagnostics.LogLocalization localization = new app.diagnostics.LogLocalization("Data Analysis", "Message", "Message sub", "Email", "Comment", "Send Logs", "optional", "Sent", "Error", "Invalid email", "No network");
                    // Any result of g other than the sentinel is cast straight to Function1, so it
                    // must be compatible with that type.
                    Object firstListener = composer.g();
                    Composer.a_2.a slot = Composer.a_2.a;
                    if (firstListener == slot) {
                        // Built with argument 1 only on the sentinel path; otherwise the object
                        // that g returned is used unchanged.
                        firstListener = new x0_2(1);
                        composer.F(firstListener);
                    }
                    Function1 onFirstChange = (Function1) firstListener;
                    Object secondListener = composer.g();
                    if (secondListener == slot) {
                        // The same read-compare-store sequence repeats for each of the remaining
                        // handlers, each with its own cast.
                        secondListener = new EmptyStringCallback();
                        composer.F(secondListener);
                    }
                    Function1 onSecondChange = (Function1) secondListener;
                    Object firstAction = composer.g();
                    if (firstAction == slot) {
                        firstAction = new com.brinefen.shared.weather.impl.common.datastore.PreferenceItemRProvider(1);
                        composer.F(firstAction);
                    }
                    Function0 onFirstAction = (Function0) firstAction;
                    Object secondAction = composer.g();
                    if (secondAction == slot) {
                        secondAction = new com.brinefen.shared.weather.impl.common.datastore.PreferenceItemVProvider(1);
                        composer.F(secondAction);
                    }
                    // Passes the four handlers in the order they were read, with null as the
                    // seventh argument; 224646 and 64 are passed as given.
                    ContactFormKt.d(formState, localization, onFirstChange, onSecondChange, onFirstAction, (Function0) secondAction, null, composer, 224646, 64);
                } else {
                    composer.y();
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerArg;
                int theInt = (Integer) flagsArg;
                if (composer.D(theInt & 1, (theInt & 3) != 2)) {
                    // The text is the result of b3.e_2.a for the title_more_apps resource id and
                    // the composer. Every other se_2.b argument is zero, null or false.
                    se_2.b(b3.e_2.a(com.brinefen.mobile.weather.R.string.title_more_apps, composer), null, 0L, null, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.y();
                }
                return Unit.INSTANCE;
            }
        }
    }

}
