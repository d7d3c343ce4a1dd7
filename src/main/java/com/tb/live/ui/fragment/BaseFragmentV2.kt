/*
 * Creates a fragment's view binding by reflection and offers a lazily built full-screen loading
 * overlay and progress dialog. onCreateView fills binding, then onViewCreated calls the onInitView
 * hook, so subclasses can use binding there and in both loading helpers.
 */
package com.tb.live.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.tb.live.dialog.LoadingDialog
import com.tb.live.ui.view.CommonLoadingView
import java.lang.reflect.Method
import java.lang.reflect.ParameterizedType

open class BaseFragmentV2<VB : ViewBinding> : Fragment(){

    /**
     * Set in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: VB

    private val progressDialog by lazy {
        FragmentComponentFactory(this,0).invoke() as LoadingDialog
    }

    private val loadingView by lazy{
        FragmentComponentFactory(this,1).invoke() as CommonLoadingView
    }
    open fun onInitView(view: View){}

    fun toggleLoadingView(enable: Boolean) {
        if(binding.root is ViewGroup){
            val container  = binding.root as ViewGroup
            // The index check keeps the overlay from being added twice; it is added as the last
            // child and fills the parent in both directions.
            if(enable&&container.indexOfChild(loadingView)==-1){
                container.addView(loadingView, ViewGroup.LayoutParams(-1, -1))
            }
            if(!enable&&container.indexOfChild(loadingView)!=-1){
                container.removeView(loadingView)
            }
        }
    }

    fun setProgressShowing(show: Boolean) {
        if (show) {
            if (progressDialog.isShowing.not()) {
                progressDialog.show()
            }
        } else {
            if (progressDialog.isShowing) {
                progressDialog.dismiss()
            }
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The first Class type argument of the direct superclass must be the ViewBinding type,
        // e.g. MVVMFragment<FragmentShareGiftBinding, ShareNoticeViewModel> yields
        // FragmentShareGiftBinding.
        val genericSuperclass = javaClass.genericSuperclass as ParameterizedType

        val classList:ArrayList<Class<*>> = genericSuperclass.actualTypeArguments.filter { it is Class<*> }
            .mapTo(arrayListOf()) { it as Class<*> }

        val inflate: Method = classList[0].getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java,Boolean::class.java)
        // Calls the generated static inflate(LayoutInflater, ViewGroup, boolean) with
        // attachToParent false, since the fragment attaches the returned root itself.
        binding = inflate.invoke(null,layoutInflater,container,false) as VB

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        onInitView(view)
    }
}
