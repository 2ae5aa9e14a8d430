/*
 * Emits one layout node for the captured p1.i_2 content: when composer.D approves, it builds a
 * measure policy, writes it and the other node values through the e5_2 setters, calls the content
 * inside the node and closes it.
 */
package app.reorder.ui;

import a0.Arrangement;
import a0.g2_2;
import a0.i2_2;
import a0.k2_2;

import androidx.compose.ui.node.e_2$a;

import h1.Composer;
import h1.e5_2;
import h1.l_2;
import h1.w2_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import v1.Alignment;
import v1.ComposedModifierKt;
import v1.Modifier;

import v2.ComposeUiNode;

public final class ContentCardLambda implements Function2 {
    public final p1.i_2 content;

    public ContentCardLambda(p1.i_2 content) {
        this.content = content;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // composer.D gets bit 0 of changed and whether its two low bits differ from 2, so changed
        // 2 gives (0, false) and changed 3 gives (1, true).
        int changed = (Integer) obj2;
        if (composer.D(changed & 1, (changed & 3) != 2))
        {
            i2_2 measurePolicy = g2_2.a(Arrangement.g, Alignment.Companion.k, composer, 54);
            int hashCode = Long.hashCode(composer.z());
            w2_2 localMap = composer.B();
            Modifier mod = ComposedModifierKt.c(composer, Modifier.Companion.b);
            e_2$a factory = ComposeUiNode.Companion.b_4;
            // With no result from composer.u(), l_2.b() is called and the throw null ends the
            // method, so nothing below runs.
            if (composer.u() == null)
            {
                l_2.b();
                throw null;
            }
            // Emits the layout node that hosts the content.
            composer.r();
            // composer.m() picks the branch: true passes the ComposeUiNode factory to composer.w,
            // false calls composer.C.
            if (composer.m())
            {
                composer.w(factory);
            }
            else
            {
                composer.C();
            }
            e5_2.c(composer, measurePolicy, ComposeUiNode.Companion.f_3);
            e5_2.c(composer, localMap, ComposeUiNode.Companion.e_4);
            e5_2.a(composer, hashCode, ComposeUiNode.Companion.g);
            e5_2.b(composer, ComposeUiNode.Companion.h);
            e5_2.c(composer, mod, ComposeUiNode.Companion.d_4);
            Integer contentFlags = 6;
            this.content.invoke(k2_2.a, composer, contentFlags);
            composer.K();
        }
        else
        {
            composer.y();
        }
        return Unit.INSTANCE;
    }
}
