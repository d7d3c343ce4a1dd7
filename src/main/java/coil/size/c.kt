/*
 * Resolves an f from the device screen; equals and hashCode depend only on the Context.
 */
package coil.size

import android.content.Context

internal class c(
    private val a: Context
) : g {

    override suspend fun a(): f {
        val dm = a.resources.displayMetrics
        val maxSize = dm.run { widthPixels.coerceAtLeast(heightPixels) }
        // On a 1080x2400 display, a_2(2400) fills both fields of f.
        return a_2(maxSize).run { f(this, this) }
    }

    override fun equals(other: Any?) = this === other || (other is c && a == other.a)

    override fun hashCode() = a.hashCode()
}
