/*
 * Fragment base with a view binding and a view model, both taken from the subclass's type
 * arguments: the binding is inflated by BaseFragmentV2, the view model is created in onCreate.
 */
package com.tb.live.ui.fragment

import android.os.Bundle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import java.lang.reflect.ParameterizedType

open class MVVMFragment<VB : ViewBinding, VM : ViewModel> : BaseFragmentV2<VB>() {

    lateinit var viewModel: VM

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The second Class among the direct superclass's type arguments is the view model.
        val classes = (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments
            .filterIsInstance<Class<*>>()
        @Suppress("UNCHECKED_CAST")
        viewModel = ViewModelProvider(this)[classes[1] as Class<VM>]
    }
}
