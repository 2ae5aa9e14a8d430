/*
 * Runtime annotation for methods with a required method string, a path that defaults to empty, and
 * a hasBody flag that defaults to false.
 */
package cw;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.METHOD})
@Documented
public @interface h_2 {
    boolean hasBody() default false;

    String method();

    String path() default "";
}
