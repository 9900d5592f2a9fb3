package com.dorvinia.cylavik.commonbusiness.svga.model.bean

/** Styled text pieces, drawn one after another, that replace the SVGA layer named [layerName]. */
class SvgaTextLayer(var layerName: String, var contents: List<Content>) {

    /** One piece of text with its ARGB colour and font size. */
    class Content(var text: String, var color: Long, var fontSize: Float)
}
