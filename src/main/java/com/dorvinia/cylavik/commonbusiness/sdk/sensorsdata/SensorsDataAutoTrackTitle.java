/*
 * Runtime class annotation, inherited by subclasses. AutoTrackTitleHelper reads its title ahead of
 * any name mapping, and getBusinessType returns its businessType.
 */
package com.dorvinia.cylavik.commonbusiness.sdk.sensorsdata;

import java.lang.annotation.ElementType;
import java.lang.annotation.Inherited;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Inherited
@Target({ElementType.TYPE})
@Retention(RetentionPolicy.RUNTIME)
public @interface SensorsDataAutoTrackTitle {
    String title() default "";

    String businessType() default "";

    String elementName() default "";
}
