/*
 * Function2 adapter that re-enters TextContent.render with the ten argument values captured at
 * construction and the composer it receives. The Integer argument is unboxed and discarded. The
 * changed flags are recomputed from the two captured flag fields instead.
 */
package app.ui.adapters;

import g3.RichText;
import g3.TextStyleSpec;

import h1.ChangeFlags;
import h1.Composer;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import v1.Modifier;

public final class ContentFunction2 implements Function2 {

    public final RichText text;
    public final Modifier modifier;
    public final TextStyleSpec style;
    public final Function1 onTextLayout;
    public final int overflow;
    public final boolean softWrap;
    public final int maxLines;
    public final int minLines;
    public final Map map;
    /**
     * Typed TextContentConfig despite its name. It fills the tenth argument of render.
     */
    public final TextContentConfig fontFamilyResolver;
    public final int changedFlags;
    public final int defaultFlags;

    public ContentFunction2(RichText text, Modifier modifier, TextStyleSpec style, Function1 onTextLayout, int overflow, boolean softWrap, int maxLines, int minLines, Map map, TextContentConfig fontFamilyResolver, int changedFlags, int defaultFlags) {
        this.text = text;
        this.modifier = modifier;
        this.style = style;
        this.onTextLayout = onTextLayout;
        this.overflow = overflow;
        this.softWrap = softWrap;
        this.maxLines = maxLines;
        this.minLines = minLines;
        this.map = map;
        this.fontFamilyResolver = fontFamilyResolver;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer it = (Composer) obj;
        ((Integer) obj2).intValue();
        // Bit 0 is forced on before updateChangedFlags runs, so captured changedFlags 4 becomes 5.
        // defaultFlags goes through without that bit.
        int changed = ChangeFlags.updateChangedFlags(this.changedFlags | 1);
        int changedSecondary = ChangeFlags.updateChangedFlags(this.defaultFlags);
        // The argument order must match render exactly. overflow, maxLines and minLines are all
        // ints, so swapping them would still compile.
        TextContent.render(this.text, this.modifier, this.style, this.onTextLayout, this.overflow, this.softWrap, this.maxLines, this.minLines, this.map, this.fontFamilyResolver, it, changed, changedSecondary);
        return Unit.INSTANCE;
    }
}
