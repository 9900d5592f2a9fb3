/*
 * Names the preference keys for the last-modified marker and for the download and delete lists.
 */
package com.dorvinia.cylavik.sdk.webview.cache.persistence

private const val LAST_MODIFIED_KEY = "lzRush_lastModified"
private const val DOWNLOAD_LIST_KEY = "lzRush_downloadList"
private const val DELETE_LIST_KEY = "lzRush_deleteList"
