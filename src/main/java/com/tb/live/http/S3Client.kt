/*
 * Uploads files straight to the storage (S3) URLs the server hands out for each upload. Those URLs
 * are presigned, so the requests carry no session headers; a failed upload (non-2xx) throws.
 */
package com.tb.live.http

import app.api2.UploadApi
import app.network.ApiClient
import okhttp3.RequestBody
import okhttp3.ResponseBody

class S3Client {
    private val api: UploadApi by lazy {
        ApiClient("https://s3.amazonaws.com/").retrofit.create(UploadApi::class.java)
    }

    /** PUTs the body to the full presigned url; throws when the storage answers with an error. */
    suspend fun putFileWithResult(url: String, body: RequestBody): ResponseBody? =
        api.putFile(url, body)
}
