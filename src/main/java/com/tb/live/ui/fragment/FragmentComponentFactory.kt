/*
 * Builds BaseFragmentV2's loading widgets on demand: type 0 yields a LoadingDialog on the
 * activity, any other type a CommonLoadingView; callers cast the result.
 */
package com.tb.live.ui.fragment

import com.tb.live.dialog.LoadingDialog
import com.tb.live.ui.view.CommonLoadingView

class FragmentComponentFactory(private val fragment: BaseFragmentV2<*>, public val type:Int):() -> Any {
    override fun invoke(): Any {

        when(type){
            0->{
                return LoadingDialog(fragment.requireActivity())
            }

            else->{
               return CommonLoadingView(fragment.requireContext())
            }
        }
    }
}
