package ui.traversal

import androidx.compose.ui.node.NodeCoordinator
import b2.f_2
import v2.h_2

/**
 * A node that can be found by [visitAncestors][ui.traversal.visitAncestors] when a descendant
 * searches its ancestors.
 */
interface AncestorHandler : h_2 {
    /**
     * Called on the nearest [AncestorHandler] found by [visitAncestors][ui.traversal.visitAncestors].
     *
     * @param layoutCoordinates The coordinator of the descendant that called
     * [visitAncestors][ui.traversal.visitAncestors].
     * @param bounds Returns the area the descendant is interested in, in the coordinate space of
     * [layoutCoordinates], or null.
     */
    suspend fun visitAncestor(
        layoutCoordinates: NodeCoordinator,
        bounds: () -> f_2?,
    )
}
