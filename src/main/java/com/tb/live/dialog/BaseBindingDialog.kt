/*
 * Base dialog that inflates its view binding in onCreate through the supplied initView function,
 * makes itself non-cancelable and can overlay a loading view on the window's decor view. _binding
 * is lateinit, so binding must only be read after onCreate. The loading binding is built lazily by
 * DialogFactory kind 0 on first use.
 */
package com.tb.live.dialog

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.tb.live.databinding.LoadingBinding

abstract class BaseBindingDialog<VB : ViewBinding>(activity: Activity, val initView: (LayoutInflater) -> VB) :
    Dialog(activity) {
    lateinit var _binding: VB

    val binding: VB
        get() = _binding

    val loadingBinding: LoadingBinding by lazy {
        DialogFactory(this, 0)() as LoadingBinding
    }

    fun setLoadingVisible(visible: Boolean) {
        val rootView = window?.decorView as ViewGroup
        if (visible) {
            // Checking the child index keeps repeated calls from adding the same view twice, which
            // addView rejects because the view already has a parent.
            if (rootView.indexOfChild(loadingBinding.root) == -1) {
                rootView.addView(loadingBinding.root)
            }
            loadingBinding.circularProgress.show()
        } else {
            if (rootView.indexOfChild(loadingBinding.root) != -1) {
                rootView.removeView(loadingBinding.root)
            }
            loadingBinding.circularProgress.hide()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        _binding = initView(layoutInflater)
        setContentView(binding.root)
    }
}
