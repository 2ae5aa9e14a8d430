/*
 * Composable lambda that draws FooterContent.defaultContent in one of two ways, chosen by the
 * packed long bgColor. If bgColor is not the marker value, it builds a layout node itself. It
 * sizes the caller's modifier from the packed width and height, then materializes it. It creates
 * or reuses the node and writes the measure policy, locals, hash and modifier into it. The content
 * is then emitted inside that node. Otherwise the original modifier goes straight to
 * defaultContent. Each branch pairs a call to M with a call to E.
 */
package app.ui.adapters;

import a0.BoxKt;

import androidx.compose.ui.node.e_2$a;

import h1.ComposeLayoutDirection;
import h1.ComposeLocalProvider;
import h1.Composer;
import h1.e5_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import t2.MeasurePolicy;

import u3.PackedSize;

import v1.Alignment;
import v1.ComposedModifierKt;
import v1.Modifier;

import v2.ComposeUiNode;

public final class BackgroundComposable implements Function2 {

    /**
     * Read through PackedSize.width and PackedSize.height, so it carries a packed width and height
     * despite its name.
     */
    public final long bgColor;
    public final Modifier modifier;

    public BackgroundComposable(long bgColor, Modifier modifier) {
        this.bgColor = bgColor;
        this.modifier = modifier;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer $composer = (Composer) obj;
        int intValue = (Integer) obj2;
        // The first argument is bit 0 of the flags. The second is false only when the low two bits
        // equal 2. For example, intValue 2 gives (0, false) and intValue 3 gives (1, true).
        if ($composer.D(intValue & 1, (intValue & 3) != 2)) {
            Modifier modifier = this.modifier;
            long bgColor = this.bgColor;
            // 9205357640488583168L marks an unspecified size
            if (bgColor != 9205357640488583168L) {
                $composer.M(-1244013944);
                // The sized modifier, not the original, is the one materialized below.
                Modifier modifier2 = androidx.compose.foundation.layout.b_2.i(modifier, PackedSize.width(bgColor), PackedSize.height(bgColor), 0.0f, 0.0f, 12);
                MeasurePolicy measurePolicy = BoxKt.d(Alignment.Companion.b, false);
                int helperIf = Long.hashCode($composer.z());
                ComposeLayoutDirection locals = $composer.B();
                Modifier materialize = ComposedModifierKt.c($composer, modifier2);
                ComposeUiNode.p.getClass();
                e_2$a factory = ComposeUiNode.Companion.b_4;
                // With no applier the helper runs and null is thrown, so the following steps can
                // rely on an applier.
                if ($composer.u() == null) {
                    ComposeLocalProvider.invalidApplier();
                    throw null;
                }
                $composer.r();
                // When m returns true, the node is built from factory with w. Otherwise C is
                // called.
                if ($composer.m()) {
                    $composer.w(factory);
                } else {
                    $composer.C();
                }
                e5_2.c($composer, measurePolicy, ComposeUiNode.Companion.f_3);
                e5_2.c($composer, locals, ComposeUiNode.Companion.e_4);
                e5_2.a($composer, helperIf, ComposeUiNode.Companion.g);
                e5_2.b($composer, ComposeUiNode.Companion.h);
                e5_2.c($composer, materialize, ComposeUiNode.Companion.d_4);
                // A null modifier is passed because the sizing already went onto the enclosing
                // node.
                FooterContent.defaultContent(0, 1, $composer, null);
                // K pairs with r above, and E pairs with M(-1244013944).
                $composer.K();
                $composer.E();
            } else {
                $composer.M(-1243644858);
                // Unsized path: the unchanged modifier is passed, and the first argument is 0
                // rather than 1.
                FooterContent.defaultContent(0, 0, $composer, modifier);
                $composer.E();
            }
        } else {
            $composer.y();
        }
        return Unit.INSTANCE;
    }
}
