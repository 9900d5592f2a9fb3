/*
 * A mutable holder of session fields, each nullable with a null default except fileNames, which
 * starts as an empty list.
 */
package com.zentezo.component.quasafen.upload.model

data class SessionVoucher(
    var credentials: Credentials? = null,
    var bucket: String? = null,
    var region: String? = null,
    var fileSystem: String? = null,
    var host: String? = null,
    var fileNames: MutableList<FileNames> = mutableListOf()
)
