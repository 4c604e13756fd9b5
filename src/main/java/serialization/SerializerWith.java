/*
 * Runtime-visible annotation naming the SerializerSource implementation to use; its default is the
 * interface itself.
 */
package serialization;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface SerializerWith {
    Class with() default SerializerSource.class;
}
