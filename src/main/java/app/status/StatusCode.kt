/*
 * Open base class holding a mutable integer status code.
 */
package app.status

open class StatusCode(var code: Int)
