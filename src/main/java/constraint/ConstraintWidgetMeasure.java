/*
 * Adds nothing to HeaderContent; it only passes the ConfigLayout to the superclass constructor.
 */
package constraint;

public final class ConstraintWidgetMeasure extends HeaderContent {
    public ConstraintWidgetMeasure(ConfigLayout configLayout) {
        super(configLayout);
    }
}
