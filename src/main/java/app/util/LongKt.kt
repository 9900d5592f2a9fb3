package app.util

// Smaller of the two values, ignoring nulls; null only when both are null.
infix fun Long?.minOfNullable(other: Long?): Long? {
    // Example: 5 and null gives 5; 3 and 5 gives 3.
    return if (other == null && this == null) {
        null
    } else if (other == null) {
        this
    } else if (this == null) {
        other
    } else {
        minOf(this, other)
    }
}
