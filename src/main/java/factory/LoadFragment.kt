/*
 * A picture page of the real-call guide: a RealCallFragment that only shows the given drawable.
 */
package factory

import androidx.annotation.DrawableRes
import androidx.fragment.app.Fragment
import com.tb.live.ui.fragment.RealCallFragment

fun loadFragment(@DrawableRes resId: Int): Fragment = RealCallFragment().apply {
    arguments = android.os.Bundle().apply {
        putBoolean("isPicture", true)
        putInt("resId", resId)
    }
}
