package app.registry

/**
 * A single process-wide mutable set of strings, where duplicates are kept once.
 */
object StringRegistry {
    val registry = mutableSetOf<String>()
}
