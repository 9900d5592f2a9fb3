package app.apm

data class SignalAnrConfig(
    val enable: Boolean
) {
    /**
     * Prints as SignalAnr(...) rather than the data class default name.
     */
    override fun toString(): String = "SignalAnr(enable=$enable)"
}
