/*
 * Composable content lambda that emits one layout node directly. It builds a value with g2_2.a
 * from the local spacing, then attaches that value, the composition locals, the key hash and a
 * materialized modifier to the node through Updater. Next it composes a label for BELOW_TABLE and
 * then WeatherComposableLambdas.contentLambda1 inside the node before closing it.
 */
package app.weather.ui3;

import a0.g2_2;
import a0.i2_2;

import androidx.compose.ui.node.e_2$a;

import app.theme2.SpacingLocals;

import androidx.compose.material3.TextKt;

import com.brinefen.shared.weather.domain.common.model.WeatherTextPosition;

import androidx.compose.runtime.Updater;
import androidx.compose.runtime.CompositionLocalMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class WeatherTextPositionSection implements Function2 {
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        int flags = ((Integer) obj2).intValue();
        if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
            a0.d_2.e_2 arrangement = a0.d_2.a;
            i2_2 measurePolicy = g2_2.a(a0.d_2.g(SpacingLocals.getLocalSpacing(composer).value), v1.d_2.a_2.j, composer, 0);
            // The 64-bit composite key hash is folded to an int with Long.hashCode before it is
            // handed to Updater.a.
            int compositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier modifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, androidx.compose.ui.Modifier.Companion);
            e_2$a nodeConstructor = v2.e_2.a_2.b_4;
            // invalidApplier throws when there is no applier; the throw null after it is never
            // reached and only ends that path for the compiler.
            if (composer.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            // Emit a layout node holding the label text followed by the option content
            composer.startReusableNode();
            // On first insertion a fresh node is created from nodeConstructor; on recomposition
            // the existing node is reused. In both cases the Updater calls below then refresh its
            // properties.
            if (composer.getInserting()) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            Updater.c(composer, measurePolicy, v2.e_2.a_2.f_3);
            Updater.c(composer, localMap, v2.e_2.a_2.e_4);
            Updater.a(composer, compositeKeyHash, v2.e_2.a_2.g);
            Updater.b(composer, v2.e_2.a_2.h);
            Updater.c(composer, modifier, v2.e_2.a_2.d_4);
            TextKt.b(WeatherSettingsScreen.textPositionLabel(WeatherTextPosition.BELOW_TABLE, composer), null, 0L, null, 0L, null, 0L, null, 0L, 2, false, 1, 0, null, composer, 0, 24960, 241662);
            Integer contentFlags = 6;
            WeatherComposableLambdas.contentLambda1.invoke(composer, contentFlags);
            // endNode closes the node opened by startReusableNode. The label and contentLambda1
            // must stay between these two calls so they are placed inside the node.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
