package app.apm

data class PageLoadConfig(
    val enable: Boolean
) {
    // The names some callers read these by.
    val enableAlias: Boolean = enable

    /**
     * Prints as PageLoad(...) rather than the data class default name.
     */
    override fun toString(): String = "PageLoad(enable=$enable)"
}
