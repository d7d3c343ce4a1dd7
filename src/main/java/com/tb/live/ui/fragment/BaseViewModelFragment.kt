/*
 * Fragment base for pages without a layout of their own: it gives the subclass a view model taken
 * from its type argument, an empty root view (so onViewCreated runs), a logger and a toast that
 * is also written to the log.
 */
package com.tb.live.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.tb.live.utils.getLogger
import java.lang.reflect.ParameterizedType

open class BaseViewModelFragment<VM : ViewModel> : Fragment() {

    val logger = getLogger(this)

    lateinit var viewModel: VM

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val classes = (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments
            .filterIsInstance<Class<*>>()
        @Suppress("UNCHECKED_CAST")
        viewModel = ViewModelProvider(this)[classes[0] as Class<VM>]
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = FrameLayout(inflater.context)

    /** Shows the message as a short toast and logs it. */
    fun showTrackedToast(message: String) {
        logger.d(message)
        context?.let { Toast.makeText(it, message, Toast.LENGTH_SHORT).show() }
    }
}
