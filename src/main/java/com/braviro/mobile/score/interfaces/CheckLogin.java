/*
 * Marker annotation for classes; it is kept at runtime, subclasses inherit it, and its value
 * defaults to true.
 */
package com.braviro.mobile.score.interfaces;

import java.lang.annotation.ElementType;
import java.lang.annotation.Inherited;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Inherited
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface CheckLogin {
    boolean value() default true;
}
