package com.dorvinia.cylavik.commonbusiness.svga.model.bean

/**
 * An image that replaces the SVGA layer named layerName (ConfigBuild.imageLayerList).
 */
data class SvgaImageLayer(
    val layerName: String,
    val imageUrl: String,
)

/**
 * Rich text drawn into the SVGA layer named layerName (ConfigBuild.textLayerList): its runs in
 * order, each with its own colour (ARGB) and font size.
 */
data class SvgaTextLayer(
    val layerName: String,
    val contents: List<Content>,
) {
    data class Content(
        val text: String,
        val color: Long,
        val fontSize: Float,
    )
}
