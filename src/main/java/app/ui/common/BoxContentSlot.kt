/*
 * Emits one layout node measured as a top-start box and runs the stored lambda with the given
 * scope, so its output becomes that node's children. invoke either skips or goes through node
 * start, property writes, the content call and endNode, in that order.
 */
package app.ui.common

import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.invalidApplier
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize
import androidx.compose.ui.node.ComposeUiNode

/**
 * 以 Box 布局承载内容槽位，并以 [scope] 调用 [content]
 */
@OptIn(InternalComposeApi::class)
@Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
class BoxContentSlot(
    val content: ComposableLambda,
    val scope: ContentScope
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // Runs unless the change bits are 2, meaning the inputs are unchanged, and the composer is
        // able to skip. For example, changed = 2 gives 2 and 3 = 2.
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            val measurePolicy = maybeCachedBoxMeasurePolicy(Alignment.TopStart, false)
            val keyHash = composer.compoundKeyHash
            val localMap = composer.currentCompositionLocalMap
            val modifier = composer.materialize(Modifier)
            val factory = ComposeUiNode.Constructor
            if (composer.applier !is Applier<*>) {
                invalidApplier()
            }
            // A node is created only while inserting and reused otherwise. Each Updater set writes
            // a property only when its value differs.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
            Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
            val setKeyHash = ComposeUiNode.SetCompositeKeyHash
            // 仅在插入节点或复合键变化时写入复合键
            if (composer.inserting || composer.rememberedValue() != keyHash) {
                composer.updateRememberedValue(keyHash)
                composer.apply(keyHash, setKeyHash)
            }
            Updater<ComposeUiNode>(composer).set(modifier, ComposeUiNode.SetModifier)
            // Passing 6 marks the scope argument as static. The call sits before endNode, so its
            // output attaches as children.
            content.invoke(scope, composer, 6)
            composer.endNode()
        } else {
            composer.skipToGroupEnd()
        }
    }
}
