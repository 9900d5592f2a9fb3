// Stand-in for the luojilab router's RouteNode annotation (not served by Maven Central): the path under which an
// activity opens. Kept at run time, since the UIRouter stand-in reads it in place of the generated route tables.
package com.luojilab.router.facade.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface RouteNode {
    String path();

    int priority() default -1;

    String desc() default "";
}
