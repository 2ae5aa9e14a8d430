/*
 * Composable lambda that places an inner text-field body inside an outer content slot. When the
 * check on the flags passes, it builds an InnerContentFunction2 from the seventeen other captured
 * values and passes it to rememberLambda with a fixed key. The result goes to content, together
 * with the composer and the value 6. Otherwise y is called and nothing is emitted. Every captured
 * value is forwarded unchanged and in constructor order, so the inner body receives exactly what
 * this adapter was built with.
 */
package app.ui.adapters;

import h1.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ContentWrapperFunction2 implements Function2 {

    /**
     * Receives the remembered inner body as its first argument.
     */
    public final p1.ComposableLambda content;
    public final TextInputState state;
    public final g3.TextStyleSpec style;
    public final int minLines;
    public final int maxLines;
    public final ScrollerPosition scrollerPosition;
    public final l3.TextFieldValueHolder textFieldValue;
    public final l3.TextTransform transform;
    public final v1.Modifier modifier;
    /**
     * The four modifiers are forwarded in order, and their position is the only thing that tells
     * them apart in InnerContentFunction2.
     */
    public final v1.Modifier modifier2;
    public final v1.Modifier modifier3;
    public final v1.Modifier modifier4;
    public final g0.ViewRequester requester;
    public final u0.SelectionController selection;
    public final boolean showHandles;
    public final Function1 onTextLayout;
    public final l3.OffsetMap offsetMap;
    public final u3.ScreenDensity density;

    public ContentWrapperFunction2(p1.ComposableLambda composableLambda, TextInputState state, g3.TextStyleSpec style, int minLines, int maxLines, ScrollerPosition scrollerPosition, l3.TextFieldValueHolder textFieldValue, l3.TextTransform transform, v1.Modifier modifier, v1.Modifier modifier2, v1.Modifier modifier3, v1.Modifier modifier4, g0.ViewRequester requester, u0.SelectionController selection, boolean showHandles, Function1 onTextLayout, l3.OffsetMap offsetMap, u3.ScreenDensity density) {
        this.content = composableLambda;
        this.state = state;
        this.style = style;
        this.minLines = minLines;
        this.maxLines = maxLines;
        this.scrollerPosition = scrollerPosition;
        this.textFieldValue = textFieldValue;
        this.transform = transform;
        this.modifier = modifier;
        this.modifier2 = modifier2;
        this.modifier3 = modifier3;
        this.modifier4 = modifier4;
        this.requester = requester;
        this.selection = selection;
        this.showHandles = showHandles;
        this.onTextLayout = onTextLayout;
        this.offsetMap = offsetMap;
        this.density = density;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer $composer = (Composer) obj;
        int intValue = (Integer) obj2;
        // Same check as the other composables here: bit 0 of the flags, plus false only when the
        // low two bits are 2.
        if ($composer.D(intValue & 1, (intValue & 3) != 2)) {
            // A new InnerContentFunction2 is built on every call that passes the check. It goes to
            // rememberLambda with key -44346382, true and the composer.
            this.content.invoke(p1.ComposableLambda2.rememberLambda(-44346382, true, new InnerContentFunction2(this.state, this.style, this.minLines, this.maxLines, this.scrollerPosition, this.textFieldValue, this.transform, this.modifier, this.modifier2, this.modifier3, this.modifier4, this.requester, this.selection, this.showHandles, this.onTextLayout, this.offsetMap, this.density), $composer), $composer, 6);
        } else {
            $composer.y();
        }
        return Unit.INSTANCE;
    }
}
