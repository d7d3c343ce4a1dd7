/*
 * Defines an IM message that carries one `MessageTask` object. The JSON form holds optional user
 * info plus the task, serialized with `toJson2` and decoded by Gson with `MessageTaskTypeToken`.
 * The Parcel form holds only the task, so sender info is not carried through parceling. `obtain`
 * builds outgoing messages, and the decode constructors rebuild incoming ones.
 */
package com.tb.live.im.message

import android.os.Parcel
import android.os.Parcelable
import com.tb.live.bean.MessageTask
import com.tb.live.ext.gson
import com.tb.live.ext.toJson2
import com.tb.live.utils.Logger
import io.rong.common.ParcelUtils
import io.rong.imlib.MessageTag
import io.rong.imlib.model.MessageContent
import org.json.JSONObject

/**
 * 任务消息
 */
@MessageTag(
    value = "TB:TaskMsg",
    flag = MessageTag.ISCOUNTED or MessageTag.ISPERSISTED,
)
class TaskMessage : MessageContent {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TaskMessage> = object : Parcelable.Creator<TaskMessage> {
            override fun createFromParcel(parcel: Parcel): TaskMessage {
                return TaskMessage(parcel)
            }

            override fun newArray(size: Int): Array<TaskMessage?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * Sets only the task; sender info is not attached here.
         */
        @JvmStatic
        fun obtain(messageTask: MessageTask): TaskMessage {
            return TaskMessage().apply {
                this.messageTask = messageTask
            }
        }
    }

    private val logger: Logger = Logger("TB:TaskMsg")

    /**
     * 任务
     */
    lateinit var messageTask: MessageTask

    private constructor()

    constructor(data: ByteArray?) : this() {
        if (data != null) {
            try {
                val jsonStr = String(data, Charsets.UTF_8)
                val jsonObj = JSONObject(jsonStr)
                if (jsonObj.has("user"))
                    setUserInfo(parseJsonToUserInfo(jsonObj.getJSONObject("user")))

                // Any failure here, from malformed JSON to a Gson parse error, is caught and
                // logged, which leaves `messageTask` unset.
                messageTask = gson.fromJson<MessageTask>(
                    jsonObj.optString("messageTask"),
                    MessageTaskTypeToken().type
                )
            } catch (e: Throwable) {
                logger.e("JSONException: $e")
            }
        }
    }

    /**
     * This reads the single value `writeToParcel` wrote, so the two methods must stay symmetric.
     */
    constructor(parcel: Parcel) : this() {
        messageTask = ParcelUtils.readFromParcel(parcel, MessageTask::class.java)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun encode(): ByteArray {
        var data: JSONObject? = null
        try {
            data = JSONObject()

            if (getJSONUserInfo() != null)
                data.putOpt("user", getJSONUserInfo())

            // If `messageTask` was never set, this access throws. The throw is caught below, and
            // `encode` then returns empty bytes.
            data.putOpt("messageTask",messageTask.toJson2())

            return data.toString().toByteArray(Charsets.UTF_8)
        } catch (e: Throwable) {
            logger.e("JSONException: $e")
        }

        // This is reached only when building the JSON threw.
        return "".toByteArray(Charsets.UTF_8)
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        ParcelUtils.writeToParcel(dest, messageTask)
    }
}
