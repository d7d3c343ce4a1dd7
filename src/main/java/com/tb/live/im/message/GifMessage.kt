/*
 * Defines an IM message that carries a GIF's name, URL and cover image, built on the RongCloud
 * `MessageContent` base. It has two serialized forms. The first is JSON bytes, written by `encode`
 * and read back by the byte-array constructor. The second is a Parcel, written by `writeToParcel`
 * and read back by the Parcel constructor through `CREATOR`. `obtain` builds an outgoing message,
 * and the decode constructors rebuild incoming ones.
 */
package com.tb.live.im.message

import android.os.Parcel
import android.os.Parcelable
import com.tb.live.utils.Logger
import io.rong.common.ParcelUtils
import io.rong.imlib.MessageTag
import io.rong.imlib.model.MessageContent
import org.json.JSONObject

/**
 * 表情消息
 */
@MessageTag(
    value = "TB:GifMsg",
    flag = MessageTag.ISCOUNTED or MessageTag.ISPERSISTED,
)
class GifMessage : MessageContent {

    /**
     * GIF名称
     */
    lateinit var gifName: String

    /**
     * GIF地址
     */
    lateinit var gifUrl: String

    /**
     * GIF封面
     */
    lateinit var gifCover: String
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GifMessage> = object : Parcelable.Creator<GifMessage> {
            override fun createFromParcel(parcel: Parcel): GifMessage {
                return GifMessage(parcel)
            }

            override fun newArray(size: Int): Array<GifMessage?> {
                return arrayOfNulls(size)
            }
        }

        @JvmStatic
        fun obtain(name: String, url: String, cover: String): GifMessage {
            return GifMessage().apply {
                gifName = name
                gifUrl = url
                gifCover = cover
            }
        }
    }

    private val logger: Logger = Logger("TB:GifMsg")

    /**
     * The constructor is private, so instances come only from `obtain` or one of the decoding
     * constructors.
     */
    private constructor()

    /**
     * If `data` is null, or parsing fails before the assignments, the three lateinit fields stay
     * uninitialized and any read of them throws; parse errors are logged, not rethrown.
     */
    constructor(data: ByteArray?) : this() {
        if (data != null) {
            try {
                val jsonStr = String(data, Charsets.UTF_8)
                val jsonObj = JSONObject(jsonStr)
                if (jsonObj.has("user"))
                    setUserInfo(parseJsonToUserInfo(jsonObj.getJSONObject("user")))

                // `optString` returns an empty string for a missing key, so absent fields decode
                // as "" rather than failing.
                gifName = jsonObj.optString("gifName")
                gifUrl = jsonObj.optString("gifUrl")
                gifCover = jsonObj.optString("gifCover")
            } catch (e: Throwable) {
                logger.e("JSONException: $e")
            }
        }
    }

    /**
     * Reads name, URL and cover in exactly the order `writeToParcel` writes them; reordering
     * either side would swap the values.
     */
    constructor(parcel: Parcel) : this() {
        gifName = ParcelUtils.readFromParcel(parcel)
        gifUrl = ParcelUtils.readFromParcel(parcel)
        gifCover = ParcelUtils.readFromParcel(parcel)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Adds "user" only when sender info is attached, then the three GIF fields. If anything
     * throws, including reading an uninitialized field, it logs the error and returns an empty
     * byte array.
     */
    override fun encode(): ByteArray {
        var data: JSONObject? = null
        try {
            data = JSONObject()

            if (getJSONUserInfo() != null)
                data.putOpt("user", getJSONUserInfo())

            data.putOpt("gifName", gifName)
            data.putOpt("gifUrl", gifUrl)
            data.putOpt("gifCover", gifCover)
            return data.toString().toByteArray(Charsets.UTF_8)
        } catch (e: Throwable) {
            logger.e("JSONException: $e")
        }

        return "".toByteArray(Charsets.UTF_8)
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        ParcelUtils.writeToParcel(dest, gifName)
        ParcelUtils.writeToParcel(dest, gifUrl)
        ParcelUtils.writeToParcel(dest, gifCover)
    }
}
