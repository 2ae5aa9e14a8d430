package ui.traversal

import androidx.compose.ui.node.e_2
import b2.f_2
import b2.g_2
import j1.c_2
import s2.a_2
import u3.p_2
import v1.j_2
import v2.h_2
import v2.i_2
import v2.k_2

/**
 * Looks for the nearest ancestor node that implements [AncestorHandler] and calls
 * [AncestorHandler.visitAncestor] on it. Nothing happens if this node is not attached or no such
 * ancestor exists.
 *
 * @param bounds Supplies the area of interest. When it is missing or returns null, the bounds of
 * this node's coordinator are used instead, provided that it is attached.
 */
suspend fun h_2.visitAncestors(
    bounds: (() -> f_2?)?,
) {
    // Returns at once when the node is not attached, so nothing below ever runs on a detached
    // node.
    if (!this.r().A) {
        return
    }
    if (!this.r().A) {
        a_2.b("visitAncestors called on an unattached node")
    }

    // Holds the node being tested; after the search it is the handler only if the search broke on
    // one.
    var sideEffectingChild: j_2.c_2? = null
    // Starts at the parent of this node, then continues with the tail of each ancestor layout node.
    var startingNode = this.r().r_3
    var currentLayoutNode: e_2? = i_2.f(this)
    search@ while (currentLayoutNode != null) {
        // Layout nodes whose aggregate mask lacks this bit hold no matching node and are skipped
        // whole.
        if ((currentLayoutNode.T.f.q and 0x80000) != 0) {
            while (startingNode != null) {
                if ((startingNode.i and 0x80000) != 0) {
                    sideEffectingChild = startingNode
                    // The stack is created only when a delegating node has two or more matching
                    // delegates.
                    var stack: c_2<j_2.c_2>? = null
                    while (sideEffectingChild != null) {
                        if (isAncestorHandler(sideEffectingChild)) {
                            break@search
                        }
                        // Delegating nodes are searched through their delegates as well.
                        if ((sideEffectingChild.i and 0x80000) != 0 && sideEffectingChild is k_2) {
                            var parentsChild: j_2.c_2? = sideEffectingChild.C

                            var numberOfChildren = 0
                            while (parentsChild != null) {
                                if ((parentsChild.i and 0x80000) != 0) {
                                    numberOfChildren++
                                    if (numberOfChildren == 1) {
                                        // the first match needs no stack
                                        sideEffectingChild = parentsChild
                                    } else {
                                        if (stack == null) {
                                            stack = c_2(
                                                arrayOfNulls(16)
                                            )
                                        }
                                        // The first match was kept outside the stack, so it is
                                        // pushed before the second one.
                                        if (sideEffectingChild != null) {
                                            stack.d(sideEffectingChild)
                                            sideEffectingChild = null
                                        }
                                        stack.d(parentsChild)
                                    }
                                }
                                parentsChild = parentsChild.s_3
                            }
                            // With exactly one matching delegate, that delegate is tested next
                            // without touching the stack.
                            if (numberOfChildren == 1) {
                                continue
                            }
                        }
                        // Takes the next pending delegate from the stack; null ends the walk of
                        // this chain node.
                        sideEffectingChild = i_2.b(stack)
                    }
                }
                startingNode = startingNode.r_3
            }
        }
        // go up the layout hierarchy
        currentLayoutNode = currentLayoutNode.R()
        // After the parent layout node, the scan starts from the tail of its node chain.
        startingNode = currentLayoutNode?.T?.e
    }

    // Any node other than a handler yields null here, so no handler is called.
    val ancestorHandler = sideEffectingChild as? AncestorHandler ?: return
    val coordinator = i_2.e(this)
    ancestorHandler.visitAncestor(coordinator) {
        // Falls back to the size of the attached coordinator when no bounds are supplied.
        bounds?.invoke() ?: coordinator.takeIf { it.t1().A }?.let { g_2.b(0L, p_2.b(it.i)) }
    }
}

/**
 * Kept separate so the loop above tests the interface in one place.
 */
private fun isAncestorHandler(node: j_2.c_2?): Boolean {
    return node is AncestorHandler
}
