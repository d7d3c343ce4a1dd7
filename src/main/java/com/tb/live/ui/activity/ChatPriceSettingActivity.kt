/*
 * Shows the chat price and lets the user change it, along with a list of level partitions and a
 * boost banner. initViews shows the account's price scaled by applyCoinRatio and fills the level
 * list from cached week data. It then collects the view model's state flow, starts the event
 * collector and calls fetchWeekData. A PriceEvent3 event shows an error toast, blocks users below
 * the minimum level, or opens ModifyPriceDialog; a ChangePriceEvent2 event updates the shown
 * price. The activity registers with CallBoostManager in initViews and unregisters in onDestroy,
 * and onRefresh shows or hides the boost banner.
 */
package com.tb.live.ui.activity

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.text.HtmlCompat
import com.bumptech.glide.d_2
import com.tb.live.R
import com.tb.live.databinding.ActivityChatPriceSettingBinding
import com.tb.live.dialog.ModifyPriceDialog
import com.tb.live.ext.StatusBarHeights
import com.tb.live.ext.applyCoinRatio
import com.tb.live.ext.formatBoostWarning
import com.tb.live.ext.launchWhenCreated
import com.tb.live.ext.setSafeClick
import com.tb.live.ext.setVisibleOrGone
import com.tb.live.ext.showResToast
import com.tb.live.ext.showToast
import com.tb.live.repo.CoinsRatioRepo
import com.tb.live.utils.BoostResult
import com.tb.live.utils.CallBoostManager
import com.tb.live.viewmodel.ChangePriceEvent2
import com.tb.live.viewmodel.ChatPriceSettingViewModel
import com.tb.live.viewmodel.PriceEvent3
import kotlinx.coroutines.flow.collectLatest
import app.ui.levelprice.LevelPriceAdapter
import appcontext.AppContextHolder as DefaultSharePreference

class ChatPriceSettingActivity :
    MVVMActivity<ActivityChatPriceSettingBinding, ChatPriceSettingViewModel>(), BoostResult {
    /**
     * Created on first use; the cached list and every later state emission are submitted to this
     * one instance, which initViews attaches to levelRv.
     */
    private val levelAdapter by lazy { LevelPriceAdapter(app.ui.levelprice.LevelPriceDiffCallback()) }


    companion object {

        const val DEFAULT_INDEX = 0
    }



    /**
     * Formats the new price through applyCoinRatio, the same way setupViews formats the initial price, so
     * both displays match.
     */
    private fun onChangePriceEvent(changePriceEvent: ChangePriceEvent2) {
        showToast(
            this@ChatPriceSettingActivity,
            getString(R.string.common_successfully_modified)
        )
        val shownPrice= applyCoinRatio(changePriceEvent.price)
        binding.priceInfo.updatePriceNumText(shownPrice.toString())
    }

    /**
     * Three outcomes: a null priceInfo gives an error toast, a level below
     * CoinsRatioRepo.changePriceMinLevel gives a toast naming that level, and anything else opens
     * the dialog. With a minimum of 3, nowLevel 2 gets the toast and nowLevel 3 gets the dialog,
     * because the comparison is strict.
     */
    private fun onPriceEvent(priceEvent: PriceEvent3) {
        if (priceEvent.priceInfo == null) {
            showResToast(this@ChatPriceSettingActivity, R.string.chat_price_info_error)
        } else {
            val minLevel = CoinsRatioRepo.changePriceMinLevel
            if (priceEvent.priceInfo.nowLevel < minLevel) {
                val content = getString(R.string.modify_price_higher_level_required_toast_tips, minLevel)
                showToast(this@ChatPriceSettingActivity, content)
            } else {
                ModifyPriceDialog(
                    this@ChatPriceSettingActivity,
                    priceEvent.priceInfo,
                    ChatPriceSettingListener(this@ChatPriceSettingActivity, 1)
                ).show()
            }

        }
    }

    private fun registerUIEvent() {

        launchWhenCreated(this) {
            // Events of any other type match no branch and are ignored.
            viewModel.uiEvent.collectLatest { event ->
                when (event) {
                    is PriceEvent3 -> onPriceEvent(event)
                    is ChangePriceEvent2 -> onChangePriceEvent(event)
                }
            }
        }

    }

    override fun initViews() {
        setupWindowInsets(true, true)
        val anchor = session.SessionHolder.current().account
        val price = anchor.price
        val priceInfo = binding.priceInfo

        val shownPrice= applyCoinRatio(price)
        priceInfo.updatePriceNumText(shownPrice.toString())
        priceInfo.priceClickCallback = ActivityDelegateFactory(this, 1)

        // Fills the list from cached week data before the fetch completes; when nothing is cached,
        // the list stays empty until the state flow delivers data.
        val levelPartition = DefaultSharePreference.weekData?.levelPartition
        levelPartition?.let {
            levelAdapter.submitList(d_2.f(it))
        }
        binding.titleBar.apply {
            // Sets the title bar's top margin to the status bar height so it sits below the status
            // bar. The params are set back on the view so the new margin takes effect.
            val layoutParams= layoutParams as ConstraintLayout.LayoutParams
            layoutParams.topMargin = StatusBarHeights.getViewStatusBarHeight(this)
            setLayoutParams(layoutParams)
        }
        binding.back.setSafeClick(ChatPriceSettingListener(this, 0))

        binding.levelRv.adapter = levelAdapter
        launchWhenCreated(this) {
            // Each emission updates the loading indicator. A null partition leaves the previously
            // submitted list in place rather than clearing it.
            viewModel.uiStateFlow.collectLatest { weekDataUiState ->
                setLoadingVisible(weekDataUiState.isLoading)
                val levelPartition = weekDataUiState.weekData?.levelPartition
                levelPartition?.let {
                    levelAdapter.submitList(d_2.f(it))
                }
            }
        }

        registerUIEvent()

        // Called only after both collectors have been launched.
        viewModel.fetchWeekData()
        CallBoostManager.register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        CallBoostManager.unregister(this)
    }

    override fun onRefresh(
        duration: String,
        boostMultiplier: Float
    ) {
        // A multiplier of 1 or less hides the banner. A multiplier of 1.5 shows it, with the HTML
        // from formatBoostWarning parsed in legacy mode.
        if (boostMultiplier <= 1f) {
            setVisibleOrGone(binding.layoutBoost.root, false)
        } else {
            setVisibleOrGone(binding.layoutBoost.root, true)
            binding.layoutBoost.tvBoost.text =
                HtmlCompat.fromHtml(formatBoostWarning(this,duration,boostMultiplier),HtmlCompat.FROM_HTML_MODE_LEGACY)
        }
    }
}
