package app.di;

/**
 * Common base type combining the component interfaces used by activity components.
 */
public abstract class ComponentBase implements rr.a_2, vr.a_2.a_3, vr.c_2.c_3, yr.a_2 {
}
