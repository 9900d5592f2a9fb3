/*
 * Builds the URL for fetching a session token and the query strings for each multipart upload
 * step: starting, uploading a part, aborting and completing.
 */
package com.zentezo.component.quasafen.upload.common

import java.util.Locale

class UploadApi {

    companion object {
        private const val sessionTokenPath = "/?action=sts.getSessionToken&format=json"

        private const val uploadsParam = "uploads="

        private const val uploadPartFormat = "partNumber=%d&uploadId=%s"

        private const val abortUploadFormat = "uploadId=%s"

        private const val completeUploadFormat = "uploadId=%s"

        /**
         * Uses only the first host, and an empty list throws NoSuchElementException.
         */
        fun getToken(defaultHosts: List<String>?): String {
            return defaultHosts?.first() + sessionTokenPath
        }

        /**
         * For example (3, "abc") gives "partNumber=3&uploadId=abc", and Locale.ROOT keeps the
         * number's digits the same in every locale.
         */
        fun uploadPartParam(partName: Int, uploadId: String): String {
            return String.format(Locale.ROOT, uploadPartFormat, partName, uploadId)
        }

        /**
         * A path without a trailing slash gets uploads= appended directly, so "/a/b" gives
         * "/a/buploads=". With a trailing slash there is nothing after it to remove, so "/a/"
         * gives "/a/uploads=".
         */
        fun createMultiPart(path: String?): String {
            return when {
                path?.endsWith("/") == false -> {
                    path + uploadsParam
                }
                else -> {
                    path?.replaceAfterLast("/", "") + uploadsParam
                }
            }
        }

        fun createMultiPartParam(): String {
            return uploadsParam
        }

        fun abortUploadParam(uploadId: String): String {
            return String.format(Locale.ROOT, abortUploadFormat, uploadId)
        }

        fun completeUploadParam(uploadId: String): String {
            return String.format(Locale.ROOT, completeUploadFormat, uploadId)
        }
    }
}
