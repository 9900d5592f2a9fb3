package shape

/** The four corner radii of a rounded shape, in the order topLeft, topRight, bottomRight, bottomLeft. */
data class CornerRadii(
    val topLeft: Float,
    val topRight: Float,
    val bottomRight: Float,
    val bottomLeft: Float
)
