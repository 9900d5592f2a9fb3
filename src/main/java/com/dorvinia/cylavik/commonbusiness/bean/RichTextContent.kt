/*
 * Holds mutable name, icon and count strings for one rich-text line.
 */
package com.dorvinia.cylavik.commonbusiness.bean

data class RichTextContent(
    var actionName: String,
    var userName: String,
    var iconUrl: String,
    var countName: String,
)
