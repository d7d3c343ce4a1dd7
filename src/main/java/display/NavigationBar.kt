/*
 * Height in pixels of the system navigation bar under a fragment's window, or null while the
 * fragment has no window insets yet.
 */
package display

import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment

fun navigationBarHeight(fragment: Fragment): Int? {
    val decorView = fragment.activity?.window?.decorView ?: return null
    return ViewCompat.getRootWindowInsets(decorView)
        ?.getInsets(WindowInsetsCompat.Type.navigationBars())
        ?.bottom
}
