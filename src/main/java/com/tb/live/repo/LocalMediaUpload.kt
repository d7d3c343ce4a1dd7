/*
 * The upload state uploadMedia records on each picked LocalMedia (uploaded or not, its S3 resource
 * and upload target). LocalMedia has no such fields, so they are kept beside it, keyed by the media.
 */
package com.tb.live.repo

import com.luck.picture.lib.entity.LocalMedia
import com.tb.live.entity.UploadMediaResultBody
import java.util.Collections
import java.util.WeakHashMap

private class MediaUploadState(
    var isUploaded: Boolean = false,
    var resource: String? = null,
    var uploadInfo: UploadMediaResultBody? = null,
)

private val uploadStates: MutableMap<LocalMedia, MediaUploadState> = Collections.synchronizedMap(WeakHashMap())

private val LocalMedia.uploadState: MediaUploadState
    get() = synchronized(uploadStates) { uploadStates.getOrPut(this) { MediaUploadState() } }

var LocalMedia.isUploaded: Boolean
    get() = uploadState.isUploaded
    set(value) { uploadState.isUploaded = value }

var LocalMedia.resource: String?
    get() = uploadState.resource
    set(value) { uploadState.resource = value }

var LocalMedia.uploadInfo: UploadMediaResultBody?
    get() = uploadState.uploadInfo
    set(value) { uploadState.uploadInfo = value }
