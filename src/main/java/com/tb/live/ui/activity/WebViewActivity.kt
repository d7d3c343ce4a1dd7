/*
 * Shows the page from the "load_url" extra in a WebView with JavaScript and DOM storage on and
 * caching off, using the app's own page client, chrome client and a JavaScript bridge named
 * AndroidInterface. An auth token is appended unless the URL already carries one. The back key
 * first walks the page history before closing, and isGuideLoading blocks it entirely.
 */
package com.tb.live.ui.activity

import android.view.View
import android.webkit.WebSettings
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import com.tb.live.databinding.ActivityWebviewBinding
import com.tb.live.ext.getAuthToken
import com.tb.live.ext.setVisible
import com.tb.live.utils.getLogger

class WebViewActivity : BindingActivity<ActivityWebviewBinding>() {

    /**
     * 日志记录器
     */
    internal val logger = getLogger()
    /**
     * Set and cleared by guideLoadDone; while it is true, onBackPressed ignores the back key.
     */
    var isGuideLoading = false
    override fun isApplyAnchorLoad() = true

    override fun initViews() {
        // Pads the back button by the top system bar inset and passes the insets on unconsumed.
        ViewCompat.setOnApplyWindowInsetsListener(binding.ivBack) { v, insets ->
            val statusBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.updatePadding(top = statusBars.top)
            insets
        }
        // 从Intent获取目标URL地址
        val loadUrl = intent.getStringExtra("load_url") ?: return
        val showTopBar = intent.getBooleanExtra("show_top_bar", false)
        val onlyShowBack = intent.getBooleanExtra("only_show_back", false)
        binding.topBar.visibility = if (showTopBar) View.VISIBLE else View.GONE
        binding.ivBack.setVisible(onlyShowBack || showTopBar)

        // 使用ViewBinding设置返回按钮点击事件
        binding.ivBack.setOnClickListener {
            // 关闭当前Activity
            finish()
        }

        // 记录原始URL用于日志
        val originalUrl = loadUrl
        // Only the part before '?' is logged, so query parameters stay out of the log.
        logger.i("原始地址: ${originalUrl.substringBefore('?')}")

        // 配置WebView属性
        val settings = binding.pbWebView.settings
        settings.javaScriptEnabled = true  // 启用JavaScript
        settings.javaScriptCanOpenWindowsAutomatically = true  // 允许JS打开新窗口
        settings.domStorageEnabled = true  // 启用DOM存储
        settings.cacheMode = WebSettings.LOAD_NO_CACHE  // 禁用缓存

        // 设置自定义的WebView客户端和Chrome客户端
        binding.pbWebView.webViewClient = MyWebViewClient(this)
        binding.pbWebView.webChromeClient = WebChromeCallback(this)

        // 注入原生JavaScript接口
        binding.pbWebView.addJavascriptInterface(WebJsBridge(this), "AndroidInterface")

        // 清理WebView缓存
        binding.pbWebView.clearCache(true)

        // 未携带鉴权参数时自动追加
        val finalUrl = if (loadUrl.contains("auth=") || loadUrl.contains("token=")) {
            loadUrl
        } else {
            loadUrl + getAuthToken()
        }


        // 加载最终URL
        binding.pbWebView.loadUrl(finalUrl)
        logger.i("修改后的地址: ${finalUrl.substringBefore('?')}")
    }

    override fun onBackPressed() {
        if (isGuideLoading) return
        if (binding.pbWebView.canGoBack()) {
            binding.pbWebView.goBack()
        } else {
            super.onBackPressed()
        }
    }

}
