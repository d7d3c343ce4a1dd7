/*
 * Carries the details of one call with a peer (identity, media channel credentials, pricing and
 * free-time counts) and lets Android pass it between components as a Parcelable. writeToParcel
 * writes every constructor field in declaration order, and the CREATOR companion reads them back
 * in that same order, so both lists must stay aligned field by field.
 */
package com.tb.live.entity

import session.SessionHolder
import android.os.Parcel
import android.os.Parcelable
import com.tb.live.utils.CallType

/**
 * When no price is passed, the default is taken from the current session user each time an
 * instance is built.
 */
data class CallInfo(
    var callType: CallType,
    var userId: Int,
    var userAvatar: String,
    var userName: String,
    var agoraToken: String,
    var agoraChannel: String,
    var free: Int = 0,
    var availableFree: Int = 0,
    var priceOff: Float = 0F,
    var limitOffTime: Long = 0L,
    var isCallHim: Boolean = false,
    var isMatchCall: Boolean = false,
    var matchFreeTime: Int = 0,
    var matchDiamond: Int = 0,
    var sex: Int = 0,
    var price: Int = SessionHolder.getInstance().account.price,
    var age: Int = 18,
    var country: String = "",
    var is_friend: Boolean = false,
    var pkg: String = "",
    val first_pay_call: Boolean = false,//首次付费通话
    val first_pay_call_rewards: Int = 0,
    val first_pay_call_during: Int = 0,
    val user_pay_level: Int = 0,
    val intimacy_level: Int = 0,//亲密度
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<CallInfo> {
        override fun createFromParcel(parcel: Parcel): CallInfo = with(parcel) {
            // Arguments are positional, so a field added or reordered in the constructor needs its
            // read here and its write in writeToParcel at the same position. Otherwise every later
            // value shifts into the wrong field.
            CallInfo(
                CallType.valueOf(readString()!!),
                readInt(),
                readString()!!,
                readString()!!,
                readString()!!,
                readString()!!,
                readInt(),
                readInt(),
                readFloat(),
                readLong(),
                readInt() != 0,
                readInt() != 0,
                readInt(),
                readInt(),
                readInt(),
                readInt(),
                readInt(),
                readString()!!,
                readInt() != 0,
                readString()!!,
                readInt() != 0,
                readInt(),
                readInt(),
                readInt(),
                readInt()
            )
        }

        override fun newArray(size: Int): Array<CallInfo?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Booleans are written as 1 or 0 and read back with != 0. Strings are non-null properties, so
     * the reads' !! hold for parcels written here.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(callType.name)
        writeInt(userId)
        writeString(userAvatar)
        writeString(userName)
        writeString(agoraToken)
        writeString(agoraChannel)
        writeInt(free)
        writeInt(availableFree)
        writeFloat(priceOff)
        writeLong(limitOffTime)
        writeInt(if (isCallHim) 1 else 0)
        writeInt(if (isMatchCall) 1 else 0)
        writeInt(matchFreeTime)
        writeInt(matchDiamond)
        writeInt(sex)
        writeInt(price)
        writeInt(age)
        writeString(country)
        writeInt(if (is_friend) 1 else 0)
        writeString(pkg)
        writeInt(if (first_pay_call) 1 else 0)
        writeInt(first_pay_call_rewards)
        writeInt(first_pay_call_during)
        writeInt(user_pay_level)
        writeInt(intimacy_level)
    }
}
