package app.apm

data class PageLoadConfig(
    val enable: Boolean
) {
    /**
     * Prints as PageLoad(...) rather than the data class default name.
     */
    override fun toString(): String = "PageLoad(enable=$enable)"
}
