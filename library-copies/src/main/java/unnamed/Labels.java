/*
 * Runtime-visible annotation holding string labels; empty when none are given.
 */
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface Labels {
  String[] value() default {};
}
