/*
 * Pairs a target URL with a JSON body for one POST request.
 */
package com.dorvinia.cylavik.lzlogan.upload.bean

class HttpPostJsonModel(val url: String, val paramJson: String)
