/*
 * Exposes three remote file-upload calls (multiPartUpload, requestupload, uploadComplete), each in
 * a callback form that returns a Future and in a suspend form. Every call puts the raw request
 * bytes under the single key "reqData", names the method by a "FileUploadService/<method>" path,
 * and passes both to the inherited enqueue. The suspend forms wrap enqueue in a cancellable
 * coroutine and turn failures into an ITResponse rather than throwing. The companion factories
 * differ in sharing: the activity factory goes through a per-context cache, while the fragment
 * factory always builds a fresh client.
 */
package com.garnedex.service

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.google.gson.reflect.TypeToken
import com.zentezo.quasafen.lthrift.ITClient
import com.zentezo.quasafen.lthrift.service.Future
import com.zentezo.quasafen.lthrift.service.ITException
import com.zentezo.quasafen.lthrift.service.ITResponse
import com.zentezo.quasafen.lthrift.service.MethodCallback
import com.zentezo.quasafen.lthrift.service.Requester
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

class FileUploadServiceClient : ITClient, FileUploadService {

    /**
     * Passes a null FragmentManager to ITClient; the companion factories use the other constructor
     * and pass a real manager.
     */
    constructor(): super(null)
    constructor(fm: FragmentManager?): super(fm)

    override fun multiPartUpload(reqData: ByteArray, callback: MethodCallback<ITResponse<ByteArray>>): Future  {

        val params = mutableMapOf<String, Any?>()
        params["reqData"] = reqData

        // The anonymous TypeToken subclass keeps the full generic type ITResponse<ByteArray>,
        // which plain class literals lose to erasure, and the Requester carries it with the
        // request.
        val type = object : TypeToken<ITResponse<ByteArray>>() {}.type
        // The three callback methods differ only in this path suffix, so a new method here needs
        // its own matching path string.
        return enqueue(Requester("com.garnedex.service.FileUploadService/multiPartUpload", params, type), callback)
    }
    override fun requestupload(reqData: ByteArray, callback: MethodCallback<ITResponse<ByteArray>>): Future  {

        val params = mutableMapOf<String, Any?>()
        params["reqData"] = reqData

        val type = object : TypeToken<ITResponse<ByteArray>>() {}.type
        return enqueue(Requester("com.garnedex.service.FileUploadService/requestupload", params, type), callback)
    }
    override fun uploadComplete(reqData: ByteArray, callback: MethodCallback<ITResponse<ByteArray>>): Future  {

        val params = mutableMapOf<String, Any?>()
        params["reqData"] = reqData

        val type = object : TypeToken<ITResponse<ByteArray>>() {}.type
        return enqueue(Requester("com.garnedex.service.FileUploadService/uploadComplete", params, type), callback)
    }



    override suspend fun multiPartUpload(reqData: ByteArray): ITResponse<ByteArray> =
        suspendCancellableCoroutine { continuation ->
            val params = mutableMapOf<String, Any?>()
            params["reqData"] = reqData

            val type = object : TypeToken<ITResponse<ByteArray>>() {}.type
            // The Future returned by enqueue is kept so the cancellation handler below can cancel
            // the queued request.
            val future = enqueue(Requester("com.garnedex.service.FileUploadService/multiPartUpload", params, type), object : MethodCallback<ITResponse<ByteArray>> {
                override fun onSuccess(res: ITResponse<ByteArray>) {
                    // Resumes only while the continuation is still active, so a reply arriving
                    // after cancellation or a second callback cannot resume it again.
                    if (continuation.isActive) {
                       continuation.resume(res)
                    }
                }

                // Failures are reported as an ITResponse instead of an exception: an ITException
                // keeps its own code, and any other exception, say a timeout, becomes code -1 with
                // that exception's message.
                override fun onError(e: Exception) {
                    val res = ITResponse<ByteArray>()
                    res.code = (e as? ITException)?.code ?: -1
                    res.msg = e.message
                    if (continuation.isActive) {
                       continuation.resume(res)
                    }
                }
            })

            // If the calling coroutine is cancelled, the pending request's Future is cancelled
            // too, so the request is not left running for a caller that is gone.
            continuation.invokeOnCancellation {
                future.cancel()
            }
        }
    override suspend fun requestupload(reqData: ByteArray): ITResponse<ByteArray> =
        suspendCancellableCoroutine { continuation ->
            val params = mutableMapOf<String, Any?>()
            params["reqData"] = reqData

            val type = object : TypeToken<ITResponse<ByteArray>>() {}.type
            val future = enqueue(Requester("com.garnedex.service.FileUploadService/requestupload", params, type), object : MethodCallback<ITResponse<ByteArray>> {
                override fun onSuccess(res: ITResponse<ByteArray>) {
                    if (continuation.isActive) {
                       continuation.resume(res)
                    }
                }

                override fun onError(e: Exception) {
                    val res = ITResponse<ByteArray>()
                    res.code = (e as? ITException)?.code ?: -1
                    res.msg = e.message
                    if (continuation.isActive) {
                       continuation.resume(res)
                    }
                }
            })

            continuation.invokeOnCancellation {
                future.cancel()
            }
        }
    override suspend fun uploadComplete(reqData: ByteArray): ITResponse<ByteArray> =
        suspendCancellableCoroutine { continuation ->
            val params = mutableMapOf<String, Any?>()
            params["reqData"] = reqData

            val type = object : TypeToken<ITResponse<ByteArray>>() {}.type
            val future = enqueue(Requester("com.garnedex.service.FileUploadService/uploadComplete", params, type), object : MethodCallback<ITResponse<ByteArray>> {
                override fun onSuccess(res: ITResponse<ByteArray>) {
                    if (continuation.isActive) {
                       continuation.resume(res)
                    }
                }

                override fun onError(e: Exception) {
                    val res = ITResponse<ByteArray>()
                    res.code = (e as? ITException)?.code ?: -1
                    res.msg = e.message
                    if (continuation.isActive) {
                       continuation.resume(res)
                    }
                }
            })

            continuation.invokeOnCancellation {
                future.cancel()
            }
        }

     companion object {
        @JvmStatic
        fun with(fragmentActivity: FragmentActivity): FileUploadServiceClient {
            // The activity's support fragment manager goes to the client, and the activity itself
            // is the cache key in getInstance, so repeated calls with one activity return the same
            // client.
            val supportFragmentManager = fragmentActivity.supportFragmentManager
            return getInstance(fragmentActivity, supportFragmentManager)
        }

        @JvmStatic
        fun with(fragment: Fragment): FileUploadServiceClient {
            // Each call builds a client bound to this fragment's own child manager, so it never
            // shares a cached client with its activity or with other fragments.
            val childFragmentManager = fragment.childFragmentManager
            return FileUploadServiceClient(childFragmentManager)
        }


        // One client per context, created lazily with double-checked locking
        private fun getInstance(context: Context?, fragmentManager: FragmentManager?): FileUploadServiceClient {
            // This unlocked check is the fast path when a client already exists; the lock is taken
            // only when the entry is missing.
            if (clientMap[context] == null) {
                synchronized(FileUploadServiceClient::class) {
                    // Re-checking inside the lock stops two threads that both saw no entry from
                    // each creating and storing a client.
                    if (clientMap[context] == null) {
                        clientMap[context] = FileUploadServiceClient(fragmentManager)
                    }
                }
            }

            // If the stored entry is absent or not a FileUploadServiceClient, a new client is
            // returned without being stored, so that caller gets an unshared instance.
            return clientMap[context] as? FileUploadServiceClient ?: FileUploadServiceClient(fragmentManager)
        }
    }

}
