/*
 * Builds a component by handing the container to the Firebase A/B testing registrar, and adds a
 * small hash-combining helper.
 */
package app.purchase;

import com.google.firebase.abt.component.AbtRegistrar;

import xp.ComponentContainer;
import xp.ComponentFactory;

public final class AbtComponentRegistrar implements ComponentFactory {

    /**
     * Returns (hash + offset) * multiplier with int wraparound; hash 5, offset 2 and multiplier 31
     * give 217.
     */
    public static int combineHash(kotlin.time.d_2 value, int offset, int multiplier) {
        int hashCode = value.hashCode() + offset;
        return hashCode * multiplier;
    }

    @Override
    public Object create(ComponentContainer container) {
        return AbtRegistrar.a(container);
    }
}
