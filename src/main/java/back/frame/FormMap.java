/*
 * Runtime class annotation with four flags; Fenetre.getMenus turns every class carrying it into a
 * menu entry.
 */
package back.frame;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE})
public @interface FormMap {
    boolean table() default true;
    boolean inserable() default true;
    boolean listable() default true;
    boolean validable() default false;
}
