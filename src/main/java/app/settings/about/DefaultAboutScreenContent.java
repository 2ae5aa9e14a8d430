/*
 * Calls AboutContent with placeholder arguments: showLogs false, a null modifier, and six
 * callbacks. Each callback is created once, stored with composer.F and read back with composer.g
 * on later passes. Each composer.g is matched to the stored object in the same position, so the
 * order of the six blocks matters. Reordering them would hand one callback's object to another's
 * cast.
 */
package app.settings.about;

import app.ui.callbacks.ArgumentCallback;
import app.ui.functions.ComposableFunction3;

import eh.WeatherDtoFormatterFactory;

import app.ui.common.f2_2;
import app.ui.common.g2_2;

import h1.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DefaultAboutScreenContent implements Function2 {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        if (composer.D(intValue & 1, (intValue & 3) != 2)) {
            Object cachedSnackbar = composer.g();
            // Composer.a_2.a is the value composer.g yields when nothing has been stored yet. The
            // identity comparisons against it decide when to create each object.
            Composer.a_2.a empty = Composer.a_2.a;
            if (cachedSnackbar == empty) {
                // Built with 3 and null and cast to ComposableFunction3 below; it is created only
                // once, on the first pass.
                cachedSnackbar = new AboutComposableSingletons.AboutSnackbarSuspendLambda(3, null);
                composer.F(cachedSnackbar);
            }
            ComposableFunction3 showSnackbar = (ComposableFunction3) cachedSnackbar;
            Object cachedEmail = composer.g();
            if (cachedEmail == empty) {
                // NoOpAction(0) just returns Unit, so the email row does nothing in this default
                // content.
                cachedEmail = new NoOpAction(0);
                composer.F(cachedEmail);
            }
            Function0 onEmail = (Function0) cachedEmail;
            Object cachedOpenLink = composer.g();
            if (cachedOpenLink == empty) {
                cachedOpenLink = new ArgumentCallback(1);
                composer.F(cachedOpenLink);
            }
            Function1 onOpenLink = (Function1) cachedOpenLink;
            Object cachedWebsite = composer.g();
            if (cachedWebsite == empty) {
                cachedWebsite = new f2_2(1);
                composer.F(cachedWebsite);
            }
            Function0 onWebsite = (Function0) cachedWebsite;
            Object cachedTerms = composer.g();
            if (cachedTerms == empty) {
                cachedTerms = new g2_2(1);
                composer.F(cachedTerms);
            }
            Function0 onTerms = (Function0) cachedTerms;
            Object cachedSendLogs = composer.g();
            if (cachedSendLogs == empty) {
                cachedSendLogs = new WeatherDtoFormatterFactory(1);
                composer.F(cachedSendLogs);
            }
            // 1797552 and 128 are the flag ints; 128 fills the same defaults slot that
            // AboutScreenContent forwards untouched.
            app.settings.about.AboutContentKt.AboutContent(showSnackbar, onEmail, onOpenLink, onWebsite, onTerms, false, (Function0) cachedSendLogs, null, composer, 1797552, 128);
        } else {
            composer.y();
        }
        return Unit.INSTANCE;
    }
}
