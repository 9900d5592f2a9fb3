package com.zentezo.component.externalscoped.annotion

/**
 * Names the MediaStore column that a scoped file field is stored under.
 */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FIELD)
annotation class DbField(val value: String)
