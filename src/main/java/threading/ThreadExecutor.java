/*
 * An Executor subtype that adds no members of its own.
 */
package threading;

import java.util.concurrent.Executor;

public interface ThreadExecutor extends Executor {

}
