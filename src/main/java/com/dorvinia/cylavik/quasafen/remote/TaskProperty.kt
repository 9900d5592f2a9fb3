package com.dorvinia.cylavik.quasafen.remote

/**
 * Declares a task class's op and, for an HTTP task, its host and path; AbstractTaskWrapper reads it
 * when the task is made.
 */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.CLASS)
annotation class TaskProperty(val host: String = "", val path: String = "", val op: Int = -1)
