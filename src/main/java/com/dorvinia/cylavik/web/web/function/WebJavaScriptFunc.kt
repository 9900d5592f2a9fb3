/*
 * Marks a method that JsMethodDispatcher exposes to JavaScript under funcName.
 */
package com.dorvinia.cylavik.web.web.function

@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FUNCTION)
annotation class WebJavaScriptFunc(val funcName: String)
