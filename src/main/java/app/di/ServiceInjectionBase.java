package app.di;

/**
 * Base for service-scoped injection.
 */
public abstract class ServiceInjectionBase implements ur.c_2.d_2, yr.a_2 {
}
