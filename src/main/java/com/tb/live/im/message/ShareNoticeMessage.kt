/*
 * Defines a share-notice IM message that carries a type string and a `ShareNotice` body. Its flag
 * is NONE rather than the persisted and counted flags. The JSON form holds optional user info, the
 * type, and the body serialized via `toJson2`, which Gson decodes back with
 * `ShareNoticeTypeToken`. The Parcel form writes type, body and user info in a fixed order that
 * the Parcel constructor mirrors.
 */
package com.tb.live.im.message

import android.os.Parcel
import android.os.Parcelable
import android.util.Log
import com.tb.live.bean.ShareNotice
import com.tb.live.ext.gson
import com.tb.live.ext.toJson2
import io.rong.common.ParcelUtils
import io.rong.imlib.MessageTag
import io.rong.imlib.model.MessageContent
import io.rong.imlib.model.UserInfo
import org.json.JSONObject

/**
 * 分享消息体
 */
@MessageTag(
    value = "TB:ShareNotice",
    flag = MessageTag.NONE
)

class ShareNoticeMessage : MessageContent {
    companion object {
        const val TAG = "ShareNoticeMessage"

        @JvmField
        val CREATOR: Parcelable.Creator<ShareNoticeMessage> = object : Parcelable.Creator<ShareNoticeMessage> {
            override fun createFromParcel(parcel: Parcel): ShareNoticeMessage {
                return ShareNoticeMessage(parcel)
            }

            override fun newArray(size: Int): Array<ShareNoticeMessage?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * Sets only the type and body; sender info is attached elsewhere if needed.
         */
        @JvmStatic
        fun obtain(type: String, shareBody: ShareNotice): ShareNoticeMessage {
            val content = ShareNoticeMessage()
            content.type = type
            content.shareBody = shareBody

            return content
        }
    }

    /**
     * Defaults to "", so `encode` always emits a "type" key even when no type was given.
     */
    var type: String = ""

    var shareBody: ShareNotice? = null

    private constructor()

    constructor(data: ByteArray?) : this() {
        data?.let {
            try {
                val jsonStr = String(data, Charsets.UTF_8)
                val jsonObj = JSONObject(jsonStr)
                if (jsonObj.has("user"))
                    setUserInfo(parseJsonToUserInfo(jsonObj.getJSONObject("user")))

                if (jsonObj.has("type"))
                    type = jsonObj.optString("type")

                // `optString` returns the value as text whether it was stored as a string or as a
                // nested object. Gson then parses that text into `ShareNotice` via the type token.
                if (jsonObj.has("shareBody")) {
                    val str = jsonObj.optString("shareBody")
                    shareBody = gson.fromJson<ShareNotice>(str, ShareNoticeTypeToken().type)
                }
            } catch (e: Exception) {
                Log.e(TAG, "JSONException: $e")
            }
        }
    }

    /**
     * Reads type, body and user info in the order `writeToParcel` writes them; both sides must
     * change together.
     */
    constructor(parcel: Parcel) : this() {
        type = ParcelUtils.readFromParcel(parcel)
        shareBody = ParcelUtils.readFromParcel(parcel, ShareNotice::class.java)
        setUserInfo(ParcelUtils.readFromParcel(parcel, UserInfo::class.java))
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun encode(): ByteArray? {
        return try {
            val jsonObj = JSONObject()
            if (getJSONUserInfo() != null) {
                jsonObj.putOpt("user", getJSONUserInfo())
            }

            jsonObj.putOpt("type", type)
            jsonObj.putOpt("shareBody", shareBody.toJson2())

            jsonObj.toString().toByteArray(Charsets.UTF_8)
        } catch (e: Exception) {
            Log.e(TAG, "JSONException: $e")
            return null
        }
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        ParcelUtils.writeToParcel(dest, type)
        ParcelUtils.writeToParcel(dest, shareBody)
        ParcelUtils.writeToParcel(dest, getUserInfo())
    }

}
