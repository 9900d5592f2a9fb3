package com.dorvinia.cylavik.commonbusiness.svga.model.bean

/** An image that replaces the SVGA layer named [layerName]. */
class SvgaImageLayer(var imageUrl: String, var layerName: String)
