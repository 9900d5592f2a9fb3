package model

/** The key update the mushroom server sends: its public spores and when they were issued. */
data class UpdateKeyResponse(
    var spores: Map<String, String>? = null,
    var updateTime: Long = 0L
)
