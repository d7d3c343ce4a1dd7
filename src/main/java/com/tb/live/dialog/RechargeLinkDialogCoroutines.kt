/*
 * Extension functions that load and act on a RechargeLinkDialog's recharge-link data through the
 * current session's wallet service, cast to RechargeApi. loadRechargeLinkInfo fetches the info,
 * swaps the progress bar for the content, and fills three text lines, each with one substring
 * enlarged and coloured, plus two status icons. The send button then calls bindRechargeLink, which
 * posts the user's uid and dismisses the dialog; onRechargeLinkLoadError reports an error and
 * dismisses.
 */
package com.tb.live.dialog

import app.api2.RechargeApi
import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.tb.live.R
import com.tb.live.ext.dpToPx
import app.error.ErrorReporter
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch
import strings.StringUtils

suspend fun RechargeLinkDialog.loadRechargeLinkInfo() {
    // Suspends on the fetch, and a failure propagates to the caller before any view is touched.
    val result = (session.SessionHolder.current().walletService.value as RechargeApi)
        .getRechargeLinkInfo(user.uid)
        .data
    binding.apply {
        llContent.visibility = View.VISIBLE
        pb.visibility = View.GONE
        val anchorPercent = StringUtils.appendSuffix(result.anchorPercent, "%")
        val t1 = context.getString(R.string.recharge_link_dialog_t1, anchorPercent)
        var s = SpannableStringBuilder(t1).apply {
            // Both spans cover the same range found by indexOf in the built text, so the
            // percentage shows larger and coloured within the sentence.
            setSpan(
                AbsoluteSizeSpan(20f.dpToPx()), indexOf(anchorPercent),
                indexOf(anchorPercent) + anchorPercent.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            setSpan(
                ForegroundColorSpan(Color.parseColor("#FFD367FF")), indexOf(anchorPercent),
                indexOf(anchorPercent) + anchorPercent.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        tv1.text = s
        // The level condition holds only when the session account's newLevel is in levelArray; it
        // picks the first icon and gates the send button.
        val re = result.levelArray.contains(session.SessionHolder.current().account.newLevel)
        val gradeStr = result.levelStr
        val t2 = context.getString(R.string.recharge_link_dialog_t2, gradeStr)
        s = SpannableStringBuilder(t2).apply {
            setSpan(
                AbsoluteSizeSpan(16f.dpToPx()),
                t2.indexOf(gradeStr),
                t2.indexOf(gradeStr) + gradeStr.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            setSpan(
                ForegroundColorSpan(Color.parseColor("#FF0E6DFF")),
                t2.indexOf(gradeStr),
                t2.indexOf(gradeStr) + gradeStr.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        ivLevel.setImageResource(if (re) R.drawable.ic_conversation_recharge_ok else R.drawable.ic_conversation_recharge_no)
        tv2.text = s
        val remaining = StringUtils.joinParts(result.remainingNum, "(", result.dailyTimes, "/", ")")
        // A positive remainingNum counts as sends left; zero or less shows the no icon and
        // disables sending.
        val count = result.remainingNum > 0
        val t3 = context.getString(R.string.recharge_link_dialog_t3, result.dailyTimes, remaining)
        s = SpannableStringBuilder(t3)
            .apply {
                setSpan(
                    AbsoluteSizeSpan(16f.dpToPx()),
                    t3.indexOf(remaining),
                    t3.indexOf(remaining) + remaining.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                setSpan(
                    ForegroundColorSpan(Color.parseColor("#FFFF3672")),
                    t3.indexOf(remaining),
                    t3.indexOf(remaining) + remaining.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        ivCount.setImageResource(if (count) R.drawable.ic_conversation_recharge_ok else R.drawable.ic_conversation_recharge_no)
        tv3.text = s
        // Sending needs both the level match and a positive remaining count.
        tvSend.isEnabled = re && count
        tvSend.setOnClickListener {
            // Runs in the dialog's lifecycleScope, so the request is cancelled with that
            // lifecycle; the progress bar replaces the content while it runs.
            lifecycleScope.launch {
                binding.pb.visibility = View.VISIBLE
                binding.llContent.visibility = View.GONE
                try {
                    bindRechargeLink()
                } catch (e: Exception) {
                    // Cancellation is rethrown so the coroutine ends as cancelled; other failures
                    // restore the content view and are reported, and the dialog stays open for
                    // another try.
                    if (e is CancellationException) throw e
                    binding.pb.visibility = View.GONE
                    binding.llContent.visibility = View.VISIBLE
                    ErrorReporter.report(e)
                }
            }
        }
    }
}

suspend fun RechargeLinkDialog.bindRechargeLink() {
    (session.SessionHolder.current().walletService.value as RechargeApi).bindRechargeLink(
        hashMapOf("uid" to user.uid)
    )
    // Dismisses only after the bind call returns without throwing.
    dismiss()
}

suspend fun RechargeLinkDialog.onRechargeLinkLoadError(error: Throwable) {
    ErrorReporter.report(error)
    dismiss()
}
