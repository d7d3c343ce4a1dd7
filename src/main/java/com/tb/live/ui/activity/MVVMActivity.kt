/*
 * Builds the view binding and view model for a subclass from its generic type arguments. It then
 * runs the subclass setup hooks and hands friend-notification collection to launchWhenStarted.
 */
package com.tb.live.ui.activity

import android.graphics.Color
import android.os.Bundle
import androidx.core.view.WindowCompat
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.tb.live.ext.launchWhenStarted
import com.tb.live.utils.OnlineManager
import java.lang.reflect.ParameterizedType

abstract class MVVMActivity <VB: ViewBinding, VM: ViewModel>: BaseActivityV2(){

    lateinit var viewModel: VM
    lateinit var binding: VB

    /**
     * Final so setup order is fixed: initViews, initData and initClick run only after
     * binding and viewModel are set.
     */
    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // When redirectIfRecycled returns true, setup stops here, and binding and viewModel stay
        // uninitialized.
        if(redirectIfRecycled()) return
        binding = createBinding<VB>()
        setContentView(binding!!.getRoot())

        //设置vm
        val params = javaClass.getGenericSuperclass() as ParameterizedType
        // The concrete subclass must extend MVVMActivity directly. filterIsInstance drops type
        // arguments that are not plain classes, so index 1 is the second plain class argument,
        // which is expected to be VM.
        val clz = params.getActualTypeArguments()
            .filterIsInstance<Class<*>>()
        viewModel = ViewModelProvider(this).get(clz[1] as Class<VM>)

        initViews()
        initData()
        initClick()

        // 收集好友通知，出错时忽略
        launchWhenStarted(this@MVVMActivity, {
            OnlineManager.friendNotificationFlow.collect(ActivityStateCollector(this@MVVMActivity, 7))
        }, {})
    }

    /**
     * Makes the window draw edge to edge behind transparent bars; passing true asks for dark
     * status bar icons.
     */
    fun setStatusBarLight(isLight: Boolean) {
        WindowCompat.setDecorFitsSystemWindows(window, false)
        WindowCompat.getInsetsController(window, window.decorView)
            .isAppearanceLightStatusBars = isLight
        window.setStatusBarColor(Color.TRANSPARENT)
        window.setNavigationBarColor(Color.TRANSPARENT)
    }
}
