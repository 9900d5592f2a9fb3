/*
 * Adds to StatusCode a nullable message, which setMessage can replace only with a non-null value.
 */
package app.status

class StatusMessage(code: Int, message: String?) : StatusCode(code) {

    private var currentMessage: String? = message

    val message: String?
        get() = currentMessage

    fun setMessage(message: String) {
        currentMessage = message
    }
}
