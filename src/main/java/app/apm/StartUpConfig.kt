package app.apm

data class StartUpConfig(
    val enable: Boolean
) {
    // The names some callers read these by.
    val enableAlias: Boolean = enable

    /**
     * Prints as StartUp(...) rather than the data class default name.
     */
    override fun toString(): String = "StartUp(enable=$enable)"
}
