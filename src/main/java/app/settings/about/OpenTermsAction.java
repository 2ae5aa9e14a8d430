/*
 * Invoking it passes one fixed URL string to the stored onOpenUrl callback and returns Unit. The
 * URL is hard-coded here, not taken from resources.
 */
package app.settings.about;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class OpenTermsAction implements Function0 {
    public final Function1 onOpenUrl;

    public OpenTermsAction(Function1 onOpenUrl) {
        this.onOpenUrl = onOpenUrl;
    }

    @Override
    public final Object invoke() {
        onOpenUrl.invoke("https://www.company.example/agb");
        return Unit.INSTANCE;
    }
}
