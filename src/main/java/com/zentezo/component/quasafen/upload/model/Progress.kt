/*
 * A mutable pair of uploaded and total sizes; nothing here keeps uploadSize at or below totalSize.
 */
package com.zentezo.component.quasafen.upload.model

data class Progress(
    var uploadSize: Long,
    var totalSize: Long
)
