package app.apm

data class NormalConfig(
    val enable: Boolean
) {
    // The names some callers read these by.
    val enableAlias: Boolean = enable

    /**
     * Prints as Normal(...) rather than the data class default name.
     */
    override fun toString(): String = "Normal(enable=$enable)"
}
