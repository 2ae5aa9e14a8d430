/*
 * Function1 that casts its argument to another Function1 and calls it with the stored
 * ContextMenuScope, returning Unit.
 */
package app.menu;

import app.contextmenu.ContextMenuScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ContentInvoker implements Function1 {
  public final ContextMenuScope content;

  public ContentInvoker(ContextMenuScope content) {
    this.content = content;
  }

  @Override
  public Object invoke(Object onFill) {
    ContextMenuScope contentScope = content;
    ((Function1) onFill).invoke(contentScope);
    return Unit.INSTANCE;
  }
}
