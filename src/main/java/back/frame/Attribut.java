/*
 * Runtime field annotation that gives a field a column name and marks it as a primary key or a
 * foreign key, read through reflection.
 */
package back.frame;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.FIELD})
public @interface Attribut {
    String attr() default "";
    boolean primary_key() default false;
    boolean foreign_key() default false;
}
