/*
 * Compares two values by passing them, together with a stored owner, to one of three helpers
 * chosen by kind, and returns that helper's result unchanged. Any kind other than 0 or 1 compares
 * them as byte arrays. A mismatched type throws ClassCastException during the sort.
 */
package androidx.camera.core.internal.compat.workaround

import androidx.camera.core.impl.SessionConfig
import androidx.credentials.webauthn.Cbor

import com.google.android.material.button.MaterialButton
import com.google.android.material.button.MaterialButtonGroup

import java.util.Comparator

import kotlin.jvm.internal.Ref

/**
 * Comparator that forwards to one of several comparison functions, selected by [kind].
 */
class DispatchingComparator(val owner: Any, val kind: Int) : Comparator<Any> {
    override fun compare(first: Any, second: Any): Int {
        return when (kind) {
            0 -> SurfaceSorter.a(owner as SurfaceSorter, first as SessionConfig.OutputConfig, second as SessionConfig.OutputConfig)
            1 -> MaterialButtonGroup.a(owner as MaterialButtonGroup, first as MaterialButton, second as MaterialButton)
            else -> Cbor.a(owner as Ref.ObjectRef<*>, first as ByteArray, second as ByteArray)
        }
    }
}
