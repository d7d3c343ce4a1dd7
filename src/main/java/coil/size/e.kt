package coil.size

import android.view.View

/**
 * An [i_2] for a [View] together with a boolean option.
 */
internal data class e(val a: View, val b: Boolean) : i_2
