/*
 * Gives each subclass a ready view binding and a fixed startup order: inflate, set the content
 * view, apply edge-to-edge insets, then run initViews, initData and initClick in that order.
 */
package com.tb.live.ui.activity

import android.os.Bundle
import androidx.activity.enableEdgeToEdge
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.viewbinding.ViewBinding

abstract class BindingActivity<VB : ViewBinding> : BaseActivityV2() {

    lateinit var binding: VB

    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        
        // When the helper reports a redirect, creation stops here, so binding stays uninitialised
        // and none of the init hooks run.
        if (redirectIfRecycled()) return

        binding = createBinding<VB>()
        setContentView(binding.root)
        enableEdgeToEdge()

        ViewCompat.setOnApplyWindowInsetsListener(window.decorView) { _, insets ->
            val bars = insets.getInsets(
                WindowInsetsCompat.Type.systemBars() or
                        WindowInsetsCompat.Type.displayCutout()
            )
            // The root's padding is set to the system bar and cutout insets, and returning
            // CONSUMED keeps those insets from reaching child views.
            binding.root.updatePadding(
                left = bars.left, top = bars.top,
                right = bars.right, bottom = bars.bottom
            )
            WindowInsetsCompat.CONSUMED
        }
        initViews()
        initData()
        initClick()
    }
    
}
