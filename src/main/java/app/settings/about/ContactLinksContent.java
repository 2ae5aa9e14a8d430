/*
 * Lays out four ChoiceViewsKt.b rows in a fixed order, taking the header, divider, settings and
 * footer lambdas from AboutComposableSingletons. The rows are bound to the email, link, website
 * and terms callbacks. The link row needs the Context, so its action is a ContextCallbackAction
 * kept in the composer.
 */
package app.settings.about;

import android.content.Context;

import app.choice.ChoiceViewsKt;

import h1.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ContactLinksContent implements Function2 {
    public final Function0 onEmail;
    public final Function1 onOpenLink;
    public final Context context;
    public final Function0 onWebsite;
    public final Function0 onTerms;

    public ContactLinksContent(Function0 onEmail, Function1 onOpenLink, Context context, Function0 onWebsite, Function0 onTerms) {
        this.onEmail = onEmail;
        this.onOpenLink = onOpenLink;
        this.context = context;
        this.onWebsite = onWebsite;
        this.onTerms = onTerms;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        if (composer.D(intValue & 1, (intValue & 3) != 2)) {
            // Every row passes the same 6 and 124 flag pair.
            ChoiceViewsKt.b(AboutComposableSingletons.lambdaHeader, onEmail, null, null, false, null, null, composer, 6, 124);
            // The non-short-circuit | makes composer.L and composer.l both run on every pass; with
            // || the second check would be skipped whenever the first is true.
            boolean changedInstance = composer.L(onOpenLink) | composer.l(context);
            Object remembered = composer.g();
            // A new ContextCallbackAction is built on the first pass, when composer.g returns the
            // Composer.a_2.a sentinel, or when onOpenLink or context changed. Otherwise the stored
            // instance is reused, so the divider row keeps the same click object.
            if (changedInstance || remembered == Composer.a_2.a) {
                remembered = new ContextCallbackAction(onOpenLink, context);
                composer.F(remembered);
            }
            Function0 openLinkAction = (Function0) remembered;
            ChoiceViewsKt.b(AboutComposableSingletons.lambdaDivider, openLinkAction, null, null, false, null, null, composer, 6, 124);
            ChoiceViewsKt.b(AboutComposableSingletons.lambdaSettings, onWebsite, null, null, false, null, null, composer, 6, 124);
            ChoiceViewsKt.b(AboutComposableSingletons.lambdaFooter, onTerms, null, null, false, null, null, composer, 6, 124);
        } else {
            composer.y();
        }
        return Unit.INSTANCE;
    }
}
