/*
 * Defines an IM message whose body is HTML text, with optional sender info and an extra string.
 * The JSON form written by `encode` can hold user, content and extra, and the byte-array
 * constructor reads back whichever keys are present. The Parcel form holds only content followed
 * by extra, so sender info is not carried through parceling.
 */
package com.tb.live.im.message

import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import android.util.Log
import io.rong.common.ParcelUtils
import io.rong.imlib.MessageTag
import io.rong.imlib.model.MessageContent
import org.json.JSONObject

/**
 * HTML消息体
 */
@MessageTag(
    value = HtmlMessage.TAG,
    flag = MessageTag.ISPERSISTED or MessageTag.ISCOUNTED
)
class HtmlMessage : MessageContent {
    /**
     * The companion object itself implements `Parcelable.Creator` under the name `CREATOR`, so it
     * serves as the static creator. `TAG` doubles as the message type in the annotation and as the
     * log tag.
     */
    companion object CREATOR : Parcelable.Creator<HtmlMessage> {
        const val TAG = "TB:HtmlMsg"

        override fun createFromParcel(parcel: Parcel): HtmlMessage {
            return HtmlMessage(parcel)
        }

        override fun newArray(size: Int): Array<HtmlMessage?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * 内容(HTML)
     */
    lateinit var content: String

    private constructor()

    constructor(data: ByteArray?) : this() {
        data?.let {
            try {
                val jsonStr = String(it, Charsets.UTF_8)
                val jsonObj = JSONObject(jsonStr)
                if (jsonObj.has("user"))
                    setUserInfo(parseJsonToUserInfo(jsonObj.getJSONObject("user")))

                // When the "content" key is absent, `content` stays uninitialized, and a later
                // `encode` or `writeToParcel` will fail on it.
                if (jsonObj.has("content"))
                    content = jsonObj.optString("content") ?: ""

                if (jsonObj.has("extra"))
                    setExtra(jsonObj.optString("extra"))
            } catch (e: Throwable) {
                Log.e(TAG, "JSONException: $e")
            }
        }
    }

    /**
     * Order is content and then extra, matching `writeToParcel`.
     */
    constructor(parcel: Parcel) : this() {
        content = ParcelUtils.readFromParcel(parcel)
        setExtra(ParcelUtils.readFromParcel(parcel))
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun encode(): ByteArray {
        var data: JSONObject? = null
        try {
            data = JSONObject()

            if (getJSONUserInfo() != null) {
                data.putOpt("user", getJSONUserInfo())
            }

            data.putOpt("content", content)

            // Extra is written only when it is non-empty, so a message with no extra decodes with
            // extra left unset.
            if (!TextUtils.isEmpty(getExtra())) {
                data.put("extra", getExtra())
            }

            return data.toString().toByteArray(Charsets.UTF_8)
        } catch (e: Throwable) {
            Log.e(TAG, "JSONException: $e")
        }
        // This is reached only when building the JSON threw.
        return "".toByteArray(Charsets.UTF_8)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        ParcelUtils.writeToParcel(parcel, content)
        ParcelUtils.writeToParcel(parcel, getExtra())
    }

}
