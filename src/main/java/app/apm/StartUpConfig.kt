package app.apm

data class StartUpConfig(
    val enable: Boolean
) {
    /**
     * Prints as StartUp(...) rather than the data class default name.
     */
    override fun toString(): String = "StartUp(enable=$enable)"
}
