package app.apm

data class NormalConfig(
    val enable: Boolean
) {
    /**
     * Prints as Normal(...) rather than the data class default name.
     */
    override fun toString(): String = "Normal(enable=$enable)"
}
