package app.menu;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.contextmenu.ContextMenuScope;
import app.node.LocalProvider;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Passes the menu scope and the host's current composition local value to the host's
 * populate callback.
 */
public final class ContextMenuPopulator implements Function1 {
  public final TextMenuHost host;

  public ContextMenuPopulator(TextMenuHost host) {
    this.host = host;
  }

  @Override
  public Object invoke(Object menuHost) {
    ContextMenuScope scope = (ContextMenuScope) menuHost;
    TextMenuHost hostNode = host;
    // The composition local is read from the host node on every call, so populate gets its current
    // value.
    hostNode.populate.invoke(
        scope, LocalProvider.getCurrent(hostNode, AndroidCompositionLocals_androidKt.b_4));
    return Unit.INSTANCE;
  }
}
