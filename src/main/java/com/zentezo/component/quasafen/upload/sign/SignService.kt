/*
 * Builds the AWS Signature Version 4 Authorization header for an upload request. sign() adds the
 * session token to the request's headers, derives a date- and region-scoped key, and builds the
 * canonical request and string to sign from the method, path, query, signed headers and payload
 * hash. It then HMACs that string with the key. The request's signedHeaders and headerMap are
 * changed in place, so the token step has to come before the canonical request is built.
 */
package com.zentezo.component.quasafen.upload.sign

import com.zentezo.component.quasafen.upload.common.UploadConfig2
import com.zentezo.component.quasafen.upload.common.UploadRequest
import com.zentezo.component.quasafen.upload.model.Credentials
import com.zentezo.component.quasafen.upload.utils.EncodeUtils
import quasafen.report.QuasafenLogger
import java.nio.charset.StandardCharsets
import java.util.Locale

/**
 * [SignService] signs [UploadRequest] objects using
 * the AWS Signature Version 4 process (AWS4-HMAC-SHA256).
 */
class SignService : ISign {

    companion object {
        private val TAG = UploadConfig2.getTagPrefix() + ".SignService"
    }

    override fun sign(request: UploadRequest): String {
        // The token is added first so that it appears both in the canonical headers and in the
        // SignedHeaders list; a null token is sent as an empty value.
        applySessionToken(request.voucher?.credentials, request)
        val dateYyyyMMdd = request.formatDate("yyyyMMdd")
        val signingKey = deriveSigningKey(
            request.voucher?.credentials, request.voucher?.region ?: "", dateYyyyMMdd
        )
        val stringToSign = buildStringToSign(request, request.voucher?.region)
        val signature = EncodeUtils.Hex(EncodeUtils.HMAC_SHA256(signingKey, stringToSign))
        val authorizationHeader = String.format(
            Locale.ROOT,
            "AWS4-HMAC-SHA256 Credential=%s/%s/%s/s3/aws4_request, SignedHeaders=%s, Signature=%s",
            request.voucher?.credentials?.accessKeyId,
            dateYyyyMMdd,
            request.voucher?.region,
            request.signedHeaders.joinToString(";") { it.lowercase(Locale.ROOT) },
            signature
        )
        QuasafenLogger.logDebug(TAG, "sign() sign:" + authorizationHeader)
        return authorizationHeader
    }

    private fun applySessionToken(credentials: Credentials?, request: UploadRequest) {
        val sessionTokenKey = "x-amz-security-token"
        request.signedHeaders.add(sessionTokenKey)
        request.headerMap[sessionTokenKey] = credentials?.sessionToken ?: ""
    }

    private fun deriveSigningKey(
        credentials: Credentials?,
        region: String,
        date: String
    ): ByteArray {
        val kSecret = ("AWS4" + credentials?.secretAccessKey)
            .toByteArray(StandardCharsets.UTF_8)
        // The key is chained from the secret through the date, the region, "s3" and
        // "aws4_request", in the same order as the credential scope written in buildStringToSign.
        return EncodeUtils.HMAC_SHA256(
            EncodeUtils.HMAC_SHA256(
                EncodeUtils.HMAC_SHA256(EncodeUtils.HMAC_SHA256(kSecret, date), region), "s3"
            ), "aws4_request"
        )
    }

    private fun buildStringToSign(request: UploadRequest, region: String?): String {
        val canonicalRequest = buildCanonicalRequest(request)
        val dateYyyyMMddHHmmssZ = request.formatDate("yyyyMMdd'T'HHmmss'Z'")
        val dateYyyyMMdd = request.formatDate("yyyyMMdd")
        // The four lines are the algorithm, the timestamp, the scope date/region/s3/aws4_request,
        // and the hex SHA-256 of the canonical request.
        return String.format(
            Locale.ROOT,
            "AWS4-HMAC-SHA256\n%s\n%s/%s/s3/aws4_request\n%s",
            dateYyyyMMddHHmmssZ,
            dateYyyyMMdd,
            region,
            EncodeUtils.Hex(EncodeUtils.SHA256HASH(canonicalRequest))
        )
    }

    private fun buildCanonicalRequest(request: UploadRequest): String {
        val canonicalRequest = StringBuilder(request.requestMethod?.name ?: "")
        canonicalRequest.append("\n")
            .append(request.path ?: "/")
            .append("\n")
            .append(request.queryString)
            .append("\n")
        // Each header gives a lowercased name and a trimmed value, in signedHeaders order, so
        // "X-Amz-Date" with " v " gives "x-amz-date:v"; the value is looked up under the original
        // name.
        for (signedHeader in request.signedHeaders) {
            val lowercaseHeader = signedHeader.lowercase(Locale.ROOT)
            val value = request.getHeader(signedHeader)?.trim()
            canonicalRequest.append(lowercaseHeader)
                .append(":")
                .append(value)
                .append("\n")
        }
        // The blank line ends the header block, followed by the joined names in the same order and
        // the payload hash read as it stands from x-amz-content-sha256.
        return canonicalRequest
            .append("\n")
            .append(request.signedHeaders.joinToString(";") {
                it.lowercase(Locale.ROOT)
            })
            .append("\n")
            .append(request.headerMap["x-amz-content-sha256"])
            .toString()
    }
}
