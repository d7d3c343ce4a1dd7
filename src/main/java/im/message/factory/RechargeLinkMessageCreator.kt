/*
 * Parcelable creator that restores a RechargeLinkMessage from a Parcel using its Parcel
 * constructor and supplies null-filled arrays of that type.
 */
package im.message.factory

import android.os.Parcel
import android.os.Parcelable
import com.tb.live.im.message.RechargeLinkMessage

class RechargeLinkMessageCreator : Parcelable.Creator<RechargeLinkMessage> {
    override fun createFromParcel(source: Parcel): RechargeLinkMessage? {
        return RechargeLinkMessage(source)
    }

    override fun newArray(size: Int): Array<RechargeLinkMessage?> {
        return arrayOfNulls(size)
    }
}
