/*
 * Parcelable creator that rebuilds an HtmlMessage through its Parcel constructor and allocates
 * null-filled arrays of it.
 */
package im.message.factory

import android.os.Parcel
import android.os.Parcelable
import com.tb.live.im.message.HtmlMessage

class HtmlMessageCreator : Parcelable.Creator<HtmlMessage> {
    override fun createFromParcel(source: Parcel): HtmlMessage? {
        return HtmlMessage(source)
    }

    override fun newArray(size: Int): Array<HtmlMessage?> {
        return arrayOfNulls(size)
    }
}
