/*
 * Keeps one upload client in a companion object, plus host addresses chosen by server environment.
 * init() builds the client from the QuasaFen instance for the app id string and an UploadConfig
 * whose default host list holds only uploadHost, then attaches a status observer and a progress
 * listener that only write debug logs. upload stays null until init() runs, and each later call
 * replaces it with a new client. uploadHost and showHost read ServerEnvUtils.server again on every
 * access: TOWERENV gives the test hosts and any other environment gives the production hosts.
 */
package com.dorvinia.cylavik.commonbusiness.network

import com.zentezo.component.quasafen.base.QuasaFen
import com.zentezo.component.quasafen.upload.model.UploadConfig
import com.zentezo.component.quasafen.upload.model.UploadStatus
import com.dorvinia.cylavik.common.AppConstants
import com.dorvinia.cylavik.commonbusiness.constant.ServerEnv
import com.dorvinia.cylavik.commonbusiness.utils.ServerEnvUtils
import com.dorvinia.cylavik.lzlogan.Logz
import upload.UploadClient
import upload.createUploadClient

class QuasaFenManager {

    companion object {

        private const val testUploadHost = "http://upload-test.example"
        private const val prodUploadHost = "https://upload.example"
        private const val testCdnHost= "https://cdn-test.example"
        private const val prodCdnHost = "https://cdn.example"

        /**
         * Nullable and publicly writable, so every user must allow for null when init() has not
         * yet run.
         */
        var upload: UploadClient? = null

        fun init() {
            // uploadHost is read only at this moment, so switching the server environment later
            // has no effect on the client until init() is called again.
            upload = createUploadClient(
                QuasaFen.get(AppConstants.APP_ID.toString()),
                UploadConfig.Builder().defaultHosts(mutableListOf(uploadHost)).build()
            ).also {
                it.addStatusObserver { s: String, status: UploadStatus ->
                    Logz.Companion.tag("QuasaFenManager").d("Status: $s    $status")
                }
                it.addProgressListener { s: String, current: Long, total: Long ->
                    Logz.Companion.tag("QuasaFenManager").d("Progress: $s    $current  $total")
                }
            }
        }

        val uploadHost: String
            get() = if (ServerEnv.valueOf(ServerEnvUtils.server) == ServerEnv.TOWERENV) {
                testUploadHost
            } else {
                prodUploadHost
            }

        /**
         * Gives the CDN base for showing uploaded files; the upload client in this file does not
         * use it.
         */
        val showHost: String
            get() = if (ServerEnv.valueOf(ServerEnvUtils.server) == ServerEnv.TOWERENV) {
                testCdnHost
            } else {
                prodCdnHost
            }

    }

}
