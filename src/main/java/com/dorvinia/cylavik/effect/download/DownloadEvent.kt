/*
 * Result of one download: url, code (0 when finished), local path.
 */
package com.dorvinia.cylavik.effect.download

class DownloadEvent(val url: String, val resultCode: Int, val localPath: String)
