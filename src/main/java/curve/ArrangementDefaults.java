/*
 * A single-method contract, so any lambda-like implementation can serve as a curve.
 */
package curve;

/**
 * A transfer curve: maps one channel value to another.
 */
public interface ArrangementDefaults {
    double evaluate(double x);
}
