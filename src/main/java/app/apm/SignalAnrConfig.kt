package app.apm

data class SignalAnrConfig(
    val enable: Boolean
) {
    // The names some callers read these by.
    val enableAlias: Boolean = enable

    /**
     * Prints as SignalAnr(...) rather than the data class default name.
     */
    override fun toString(): String = "SignalAnr(enable=$enable)"
}
