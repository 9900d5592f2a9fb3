/*
 * Wraps a response payload with a mutable success flag, which defaults to true, and nullable data.
 */
package app.paging

class ApiResult<T>(
    var success: Boolean = true,
    var data: T? = null
)
