/*
 * Function1 applied to each node reached in a traversal. A TextContextMenuNode has its populator
 * handed to the ContentInvoker. A TextContextMenuKeyNode triggers the fallback with null. Any
 * other node type throws.
 */
package app.menu;

import app.node.DelegatableNode;

import kotlin.jvm.functions.Function1;

/**
 * Passes a menu node's populator to [ContentInvoker], or calls the fallback for key nodes.
 */
public final class TraverseKeyHandler implements Function1 {
  public final ContentInvoker onTraverse;
  public final ContextMenuCallback fallback;

  public TraverseKeyHandler(
      ContentInvoker onTraverse,
      ContextMenuCallback fallback) {
    this.onTraverse = onTraverse;
    this.fallback = fallback;
  }

  @Override
  public Object invoke(Object traversed) {
    DelegatableNode node = (DelegatableNode) traversed;
    if (node instanceof TextContextMenuNode) {
      ContextMenuPopulator populator = ((TextContextMenuNode)node).populator;
      onTraverse.invoke(populator);
    } else if (node instanceof TextContextMenuKeyNode) {
      fallback.invoke(null);
    } else {
      // Reached for any node that is neither of the two handled types. The traversal then stops
      // with this exception.
      throw new IllegalStateException(
          "TextContextMenuDataNode.TraverseKey key must only be attached to instances of "
              + "TextContextMenuDataNode.");
    }
    // TRUE is returned for both handled node types. It never returns FALSE.
    return Boolean.TRUE;
  }
}
