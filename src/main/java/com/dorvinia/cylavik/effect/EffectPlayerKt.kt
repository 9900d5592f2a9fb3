/*
 * Helpers for PAG effects walk the editable image and text layers of a file, or the nested
 * children of a composition. Each marker comment is lowercased, trimmed and passed with its layer
 * to a callback; a variant blanks the text layers whose marker matches. Other extensions start
 * playback from a URL and turn a File into a URL string.
 */
package com.dorvinia.cylavik.effect

import com.dorvinia.cylavik.effect.core.IEffectPlayer

import java.io.File
import java.net.MalformedURLException

import org.libpag.PAGComposition
import org.libpag.PAGFile
import org.libpag.PAGLayer
import org.libpag.PAGTextLayer

internal const val DEBUG = false

internal const val TAG = "EffectPlayer"

/**
 * A layer without markers is skipped, and a layer with several markers calls back once per marker.
 */
internal fun PAGFile.forEachImageMarker(callback: (marker: String, layer: PAGLayer) -> Unit) {
    for (i in 0 until numImages()) {
        getLayersByEditableIndex(i, PAGLayer.LayerTypeImage).forEach { layer ->
            layer.markers()?.forEach { marker ->
                callback(marker.mComment.lowercase().trim(), layer)
            }
        }
    }
}

internal fun PAGFile.forEachTextMarker(callback: (marker: String, layer: PAGLayer) -> Unit) {
    for (i in 0 until numTexts()) {
        getLayersByEditableIndex(i, PAGLayer.LayerTypeText).forEach { layer ->
            layer.markers()?.forEach { marker ->
                callback(marker.mComment.lowercase().trim(), layer)
            }
        }
    }
}

internal fun PAGFile.clearTextByMarkers(vararg holders: String) {
    for (i in 0 until numTexts()) {
        getLayersByEditableIndex(i, PAGLayer.LayerTypeText).forEach { layer ->
            layer.markers()?.forEach { marker ->
                for (holder in holders) {
                    // Holders must already be lowercase and trimmed, so holder "Name" never
                    // matches the marker comment "name ".
                    if (holder == marker.mComment.lowercase().trim()) {
                        (layer as? PAGTextLayer)?.setText("")
                    }
                }
            }
        }
    }
}

internal fun PAGComposition.forEachMarkerInComposition(callback: (marker: String, layer: PAGLayer) -> Unit) {
    for (idx in 0 until numChildren()) {
        val layer = getLayerAt(idx) ?: continue
        if (layer is PAGComposition) {
            layer.markers()?.forEach { marker ->
                callback(marker.mComment.lowercase().trim(), layer)
            }
            // Because of the recursion, a nested composition reports its own markers before those
            // of its children.
            layer.forEachMarkerInComposition(callback)
        } else {
            layer.markers()?.forEach { marker ->
                callback(marker.mComment.lowercase().trim(), layer)
            }
        }
    }
}

// Logging is switched off; this does nothing.
internal inline fun IEffectPlayer.logMessage(msg: String) {
}

internal inline fun EffectPlayerView.playFromUrl(url: String?) {
    // A null or empty URL leaves the view untouched; otherwise the file loads before playback
    // starts.
    if (url.isNullOrEmpty()) return
    loadFile(url)
    play()
}

/**
 * The conversion goes through a URI, which gives a file: URL string.
 */
@Throws(MalformedURLException::class)
internal inline fun File.toUrlString(): String {
    return this.toURI().toURL().toString()
}
