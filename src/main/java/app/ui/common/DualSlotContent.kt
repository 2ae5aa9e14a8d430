/*
 * Emits a padded column that holds an optional header, an optional footer and a body placed in a
 * box aligned to the column's end edge. The header and footer are each wrapped in a remembered
 * lambda. Each one is then passed, with its color and a style taken from a token, to the same call
 * that also renders the body. The column node stays open while the header, footer and box are
 * emitted. The two final endNode calls close the box and then the column.
 */
package app.ui.common

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.HorizontalAlignElement
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.invalidApplier
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize
import androidx.compose.ui.node.ComposeUiNode

/**
 * 纵向排列：可选的头部与尾部槽位，以及靠末端对齐的主体内容
 */
@OptIn(InternalComposeApi::class)
@Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
class DualSlotContent(
    val header: ((Composer, Int) -> Unit)?,
    val footer: ((Composer, Int) -> Unit)?,
    // 未使用
    extraColor: Long,
    val headerColor: Long,
    val footerColor: Long,
    val bodyColor: Long,
    val body: ComposableLambda
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // Skips only when the change bits equal 2 and the composer is able to skip. Otherwise the
        // whole column is rebuilt or updated.
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            val columnModifier = Modifier.padding(SlotDefaults.ContentPadding)
            // Children stack from the top, and each child starts at the start edge unless it sets
            // its own alignment.
            val columnPolicy = columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
            val columnKeyHash = composer.compoundKeyHash
            val columnLocals = composer.currentCompositionLocalMap
            val materializedColumn = composer.materialize(columnModifier)
            val factory = ComposeUiNode.Constructor
            if (composer.applier !is Applier<*>) {
                invalidApplier()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
            Updater<ComposeUiNode>(composer).set(columnPolicy, setMeasurePolicy)
            val setLocals = ComposeUiNode.SetResolvedCompositionLocals
            Updater<ComposeUiNode>(composer).set(columnLocals, setLocals)
            val setKeyHash = ComposeUiNode.SetCompositeKeyHash
            // 仅在插入节点或复合键变化时写入复合键
            if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
                composer.updateRememberedValue(columnKeyHash)
                composer.apply(columnKeyHash, setKeyHash)
            }
            val setModifier = ComposeUiNode.SetModifier
            Updater<ComposeUiNode>(composer).set(materializedColumn, setModifier)
            composer.startReplaceGroup(346092326)
            composer.endReplaceGroup()
            val headerSlot = header
            // The null and non-null cases open replace groups with different keys. Toggling the
            // header between absent and present therefore discards the old group instead of
            // reusing slots that do not match. Both branches are closed by the shared
            // endReplaceGroup.
            if (headerSlot == null) {
                composer.startReplaceGroup(346396529)
            } else {
                composer.startReplaceGroup(346396530)
                val headerStyle = TextStyles.fromToken(f1.m_2.f, composer)
                // Remembering the wrapper keeps one lambda instance across recompositions. The 384
                // passed below marks this third argument as static.
                val headerLambda = rememberComposableLambda(71284337, true, HeaderContent(headerSlot), composer)
                d1.b2_2.a(headerColor, headerStyle, headerLambda, composer, 384)
            }
            composer.endReplaceGroup()
            val footerSlot = footer
            // Uses the same keyed-group scheme as the header, with its own key pair, so footer
            // presence changes are handled independently.
            if (footerSlot == null) {
                composer.startReplaceGroup(347174009)
            } else {
                composer.startReplaceGroup(347174010)
                val footerStyle = TextStyles.fromToken(f1.m_2.h, composer)
                val footerLambda = rememberComposableLambda(705583346, true, FooterContent(footerSlot), composer)
                d1.b2_2.a(footerColor, footerStyle, footerLambda, composer, 384)
            }
            composer.endReplaceGroup()
            // 主体内容放入靠末端对齐的 Box
            val boxModifier = HorizontalAlignElement(Alignment.End)
            val boxPolicy = maybeCachedBoxMeasurePolicy(Alignment.TopStart, false)
            val boxKeyHash = composer.compoundKeyHash
            val boxLocals = composer.currentCompositionLocalMap
            val materializedBox = composer.materialize(boxModifier)
            if (composer.applier !is Applier<*>) {
                invalidApplier()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            Updater<ComposeUiNode>(composer).set(boxPolicy, setMeasurePolicy)
            Updater<ComposeUiNode>(composer).set(boxLocals, setLocals)
            if (composer.inserting || composer.rememberedValue() != boxKeyHash) {
                composer.updateRememberedValue(boxKeyHash)
                composer.apply(boxKeyHash, setKeyHash)
            }
            Updater<ComposeUiNode>(composer).set(materializedBox, setModifier)
            val bodyStyle = TextStyles.fromToken(f1.m_2.b, composer)
            // The body is passed with change bits 0, so the callee must compare every argument
            // itself.
            d1.b2_2.a(bodyColor, bodyStyle, body, composer, 0)
            // Closes the box node, which returns emission to the column.
            composer.endNode()
            // Closes the column node. Reordering or dropping either endNode would leave
            // startReusableNode calls unmatched.
            composer.endNode()
        } else {
            composer.skipToGroupEnd()
        }
    }
}
