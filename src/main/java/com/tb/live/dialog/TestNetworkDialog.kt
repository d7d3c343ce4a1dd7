/*
 * Full-screen dialog that runs a network quality test when created and shows a result as an image
 * plus colored HTML text. onCreate renders the passed level through showResult, registers
 * resultObserver on CallFlowHolder.liveEvent, then starts the test, which puts the view back into
 * the testing state. onDetachedFromWindow removes the observer and stops the animation.
 * networkChecked is set before each test start, so the retest button ignores taps once it is true.
 */
package com.tb.live.dialog

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.AnimationDrawable
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.WindowManager
import androidx.core.text.HtmlCompat
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import com.tb.live.LiveApplication
import com.tb.live.R
import com.tb.live.databinding.DialogTestNetworkBinding
import com.tb.live.utils.logger
import livebus.CallFlowHolder

class TestNetworkDialog(activity: Activity, val level: Int) :
    BaseBindingDialog<DialogTestNetworkBinding>(activity, DialogTestNetworkBinding::inflate) {
    var networkChecked: Boolean = false
    var networkAnimation: AnimationDrawable? = null


    /**
     * The same instance must reach both observeForever and removeObserver, so it is held in one
     * lazy field; kind 4 falls into DialogFactory's else branch.
     */
    @Suppress("UNCHECKED_CAST")
    private val resultObserver by lazy {
        DialogFactory(this, 4)() as Observer<Any?>
    }

    /**
     * Maps a code to image and text: 0, 5 and 6 give result_4 with network_5 in red; 1 and 2 give
     * result_1 in green; 3 gives result_2 in green and orange; 4 gives result_3 in orange. Any
     * other code keeps the testing indicator, default image and test text.
     */
    fun showResult(value: Int) {
        logger.e("Agora --> 网络检测结果：$value(update)")
        networkAnimation?.stop()
        val networkBinding = binding as DialogTestNetworkBinding
        networkBinding.testingNetwork.isVisible = true
        // 结果为 0、5、6 时隐藏关闭按钮
        networkBinding.testingClose.isVisible = when (value) {
            0, 5, 6 -> false
            1, 2 -> true
            3 ->  true
            4 ->  true
            else -> true
        }
        var networkText = context.getString(R.string.test)
        var networkCode = R.mipmap.test_network_bg
        when (value) {
            0, 5, 6 -> {
                networkBinding.testingNetwork.isVisible = false
                networkCode = R.mipmap.test_network_result_4
                networkText =
                    "<font color='#FF4F4F'>" + context.getString(R.string.network_5) + "</font>"
            }

            1, 2 -> {
                networkBinding.testingNetwork.isVisible = false
                networkCode = R.mipmap.test_network_result_1
                networkText =
                    "<font color='#0ED50E'>" + context.getString(R.string.network_1) + "</font>"
            }

            3 -> {
                networkBinding.testingNetwork.isVisible = false
                networkCode = R.mipmap.test_network_result_2
                networkText = "<font color='#0ED50E'>" + context.getString(R.string.network_2) +
                    "</font><font color='#FE972E'>" + context.getString(R.string.network_3) + "</font>"
            }

            4 -> {
                networkBinding.testingNetwork.isVisible = false
                networkCode = R.mipmap.test_network_result_3
                networkText =
                    "<font color='#FE972E'>" + context.getString(R.string.network_4) + "</font>"
            }
        }
        networkBinding.testingResultImage.setImageResource(networkCode)
        networkBinding.testingResultText.text =
            HtmlCompat.fromHtml(networkText, HtmlCompat.FROM_HTML_MODE_LEGACY)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        logger.e("【TestNetworkDialog】传进来的等级：$level")
        LiveApplication.callStatusManager.isTestNetworkDialogShowing = true
        val window = window
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window?.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.MATCH_PARENT
        )

        val networkBinding = binding as DialogTestNetworkBinding

        // The testing image's drawable must be an AnimationDrawable or this cast throws; it is
        // kept so showResult and onDetachedFromWindow can stop it.
        networkAnimation = networkBinding.testingNetwork.drawable as AnimationDrawable
        // The close button keeps the visibility chosen for level, because the test-start steps
        // below change only the indicator, image and text.
        showResult(level)

        // observeForever is not tied to a lifecycle, so onDetachedFromWindow is where it is
        // unregistered.
        CallFlowHolder.liveEvent.observeForever(resultObserver)

        // Ignored while networkChecked is true; otherwise repeats the start steps used at the end
        // of onCreate.
        networkBinding.testingBtn.setOnClickListener {
            if (networkChecked) {
                return@setOnClickListener
            }
            networkChecked = true
            // 开始网络检测
            LiveApplication.rtcManager.testNetworkQuality()
            networkAnimation?.start()
            networkBinding.testingNetwork.isVisible = true
            networkBinding.testingResultImage.setImageResource(R.mipmap.test_network_bg)
            networkBinding.testingResultText.text = context.getString(R.string.test)
        }
        networkBinding.testingClose.setOnClickListener {
            dismiss()
        }

        // 开始网络检测
        networkChecked = true
        LiveApplication.rtcManager.testNetworkQuality()
        networkAnimation?.start()
        networkBinding.testingNetwork.isVisible = true
        networkBinding.testingResultImage.setImageResource(R.mipmap.test_network_bg)
        networkBinding.testingResultText.text = context.getString(R.string.test)
    }

    /**
     * Unregistering stops liveEvent from delivering to this dialog after it leaves the window.
     */
    override fun onDetachedFromWindow() {
        CallFlowHolder.liveEvent.removeObserver(resultObserver)
        // 停止动画
        networkAnimation?.stop()
        super.onDetachedFromWindow()
    }


}
