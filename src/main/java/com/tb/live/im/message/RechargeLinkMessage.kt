/*
 * Defines an IM message that carries one nullable content string, exposed as non-null through
 * `getContent`. The JSON form holds only "content". The Parcel form holds extra first and then
 * content. `encode` returns null on failure, and the byte-array constructor leaves content null
 * when the input is missing or malformed.
 */
package com.tb.live.im.message

import android.os.Parcel
import android.os.Parcelable
import android.util.Log
import io.rong.common.ParcelUtils
import io.rong.imlib.MessageTag
import io.rong.imlib.model.MessageContent
import java.nio.charset.Charset
import org.json.JSONException
import org.json.JSONObject

@MessageTag(
    value = "TB:RechargeLink",
    flag = MessageTag.ISCOUNTED or MessageTag.ISPERSISTED
)
class RechargeLinkMessage : MessageContent {
    /**
     * This is null until it is set; `getContent` maps null to "".
     */
    private var content: String? = null

    companion object CREATOR : Parcelable.Creator<RechargeLinkMessage> {
        override fun createFromParcel(parcel: Parcel): RechargeLinkMessage {
            return RechargeLinkMessage(parcel)
        }

        override fun newArray(size: Int): Array<RechargeLinkMessage?> {
            return arrayOfNulls(size)
        }
    }

    private constructor()

    override fun describeContents(): Int {
        return 0
    }

    override fun encode(): ByteArray? {
        return try {
            val jsonObj = JSONObject()
            // Android's `JSONObject.put` with a null value removes the key, so a null content
            // encodes as "{}".
            jsonObj.put("content", content)
            jsonObj.toString().toByteArray(Charset.forName("UTF-8"))
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Only `JSONException` is caught and logged here. If data is null or lacks "content", the
     * field stays null.
     */
    constructor(data: ByteArray?) : this() {
        data?.apply {
            try {
                val jsonStr = String(this, Charset.forName("UTF-8"))
                val jsonObj = JSONObject(jsonStr)
                if (jsonObj.has("content"))
                    content = jsonObj.optString("content")

            } catch (e: JSONException) {
                Log.e("RechargeLinkMessage", "Failed to parse message content", e)
            }
        }
    }

    /**
     * Reads extra and then content, the same order that `writeToParcel` uses.
     */
    constructor(parcel: Parcel) : this() {
        setExtra(ParcelUtils.readFromParcel(parcel))
        setContent(ParcelUtils.readFromParcel(parcel))
    }

    fun getContent(): String {
        return content ?: ""
    }

    fun setContent(content: String?) {
        this.content = content
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        ParcelUtils.writeToParcel(dest, getExtra())
        ParcelUtils.writeToParcel(dest, content)
    }
}
