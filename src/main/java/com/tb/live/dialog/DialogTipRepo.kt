/*
 * One dialog class serves four layouts, picked by which constructor is called: an avatar or photo
 * upload guide, a quick-message editor, an agency binding confirmation and a face-detection
 * penalty notice. Each constructor passes its own inflater to BaseBindingDialog and stores a kind
 * code, the data as payload and the callback as listener. onCreate switches on kind, casts binding
 * and payload to the matching types and fills the views. Buttons get separate handler classes,
 * each built with this dialog and an action code.
 */
package com.tb.live.dialog

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.core.text.HtmlCompat
import androidx.fragment.app.FragmentActivity
import androidx.viewbinding.ViewBinding
import app.profile.ProfileClickListener
import com.tb.live.R
import com.tb.live.bean.AgencyInfo
import com.tb.live.databinding.DialogBindAgencyConfirmBinding
import com.tb.live.databinding.DialogFaceDetectedBinding
import com.tb.live.databinding.DialogQuickMsgBinding
import com.tb.live.databinding.DialogUploadRuleBinding
import com.tb.live.entity.FaceBanConfig
import com.tb.live.entity.QuickMessage
import com.tb.live.ext.dpToPx
import com.tb.live.ext.intDpToPx
import com.tb.live.ext.setSafeClick
import com.tb.live.ext.toDisplayValue
import com.tb.live.ui.activity.VideoChatActivity
import com.tb.live.ui.activity.VideoChatClickHandler

class DialogTipRepo : BaseBindingDialog<ViewBinding> {

    /**
     * Selects the onCreate branch. Each constructor sets a fixed value from 0 to 3, and the
     * inflater it passes to super must match that branch or the binding cast fails.
     */
    val kind: Int
    /**
     * Its runtime type depends on kind: String, QuickMessage?, AgencyInfo or FaceBanConfig.
     * onCreate casts it back on each use.
     */
    val payload: Any?
    val listener: Function<*>

    /**
     * A photoType of exactly "avatar" selects the avatar samples and title; any other string gets
     * the photo ones.
     */
    constructor(activity: Activity, photoType: String, callback: () -> Unit) : super(activity, UploadRuleDialog1) {
        kind = 3
        this.payload = photoType
        this.listener = callback
    }

    /**
     * info may be null, which leaves the message field empty.
     */
    constructor(activity: Activity, info: QuickMessage?, callback: (QuickMessage) -> Unit) : super(activity, QuickMsgDialogInflater) {
        kind = 2
        this.payload = info
        this.listener = callback
    }

    constructor(activity: FragmentActivity, info: AgencyInfo, callback: ProfileClickListener) : super(activity, BindAgencyConfirmDialogInflater) {
        kind = 0
        this.payload = info
        this.listener = callback
    }

    constructor(activity: VideoChatActivity, config: FaceBanConfig, callback: VideoChatClickHandler) : super(activity, FaceDetectedDialog1) {
        kind = 1
        this.payload = config
        this.listener = callback
    }

    /**
     * Each branch calls super.onCreate before configuring the window and the views. A kind outside
     * 0 to 3 only gets super.onCreate.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        when (kind) {
            3 -> {
                super.onCreate(savedInstanceState)
                window?.let {
                    it.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                    it.setGravity(Gravity.BOTTOM)
                    it.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                }
                val binding = binding as DialogUploadRuleBinding
                val avatar = payload as String

                // Six pairs of string id and drawable id: three acceptable samples, then three
                // rejected ones.
                val okPhotos = if (avatar == "avatar") {
                    listOf(
                        Pair(R.string.ok_1_text, R.drawable.sample_ok_1),
                        Pair(R.string.ok_2_text, R.drawable.sample_ok_2),
                        Pair(R.string.ok_3_text, R.drawable.sample_ok_3),
                        Pair(R.string.bad_1_text, R.drawable.sample_bad_1),
                        Pair(R.string.bad_2_text, R.drawable.sample_bad_2),
                        Pair(R.string.bad_3_text, R.drawable.sample_bad_3),
                    )
                } else {
                    listOf(
                        Pair(R.string.photo_ok_1_text, R.drawable.sample_photo_ok_1),
                        Pair(R.string.photo_ok_2_text, R.drawable.sample_photo_ok_2),
                        Pair(R.string.photo_ok_3_text, R.drawable.sample_photo_ok_3),
                        Pair(R.string.photo_bad_1_text, R.drawable.sample_photo_bad_1),
                        Pair(R.string.photo_bad_2_text, R.drawable.sample_photo_bad_2),
                        Pair(R.string.photo_bad_3_text, R.drawable.sample_photo_bad_3),
                    )
                }
                binding.title.setText(
                    if (avatar == "avatar") {
                        R.string.attention_avatar
                    } else {
                        R.string.attention_photo
                    }
                )
                // Indices 0 to 2 fill the ok slots and 3 to 5 the bad slots, so each list must
                // keep this order and exactly six entries.
                binding.ok1.setImageResource(okPhotos[0].second)
                binding.ok1Hint.text = context.getString(okPhotos[0].first)
                binding.ok2.setImageResource(okPhotos[1].second)
                binding.ok2Hint.text = context.getString(okPhotos[1].first)
                binding.ok3.setImageResource(okPhotos[2].second)
                binding.ok3Hint.text = context.getString(okPhotos[2].first)
                binding.bad1.setImageResource(okPhotos[3].second)
                binding.bad1Hint.text = context.getString(okPhotos[3].first)
                binding.bad2.setImageResource(okPhotos[4].second)
                binding.bad2Hint.text = context.getString(okPhotos[4].first)
                binding.bad3.setImageResource(okPhotos[5].second)
                binding.bad3Hint.text = context.getString(okPhotos[5].first)
                binding.gotIt.setOnClickListener(DialogClickListener2(this, 9))
            }

            2 -> {
                super.onCreate(savedInstanceState)
                window?.let {
                    it.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                    // Fixed 320 dp width converted to pixels, with the height wrapping the
                    // content.
                    it.setLayout(320.intDpToPx(), ViewGroup.LayoutParams.WRAP_CONTENT)
                }
                val binding = binding as DialogQuickMsgBinding
                // Both buttons use QuickMessageSaveListener: cancel with code 0 and ok with code
                // 1.
                binding.cancel.setSafeClick(QuickMessageSaveListener(this, 0))
                binding.ok.setSafeClick(QuickMessageSaveListener(this, 1))
                // Prefills the editor with the existing text; a null QuickMessage or null text
                // leaves it empty.
                binding.tie.setText((payload as QuickMessage?)?.messageText)
            }

            0 -> {
                super.onCreate(savedInstanceState)
                window?.let {
                    // These flags are set inside window?.let, so they apply only when a window
                    // exists.
                    setCancelable(true)
                    setCanceledOnTouchOutside(true)
                    // A ColorDrawable with no argument has color 0, which is fully transparent.
                    it.setBackgroundDrawable(ColorDrawable())
                    it.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                    it.setGravity(Gravity.CENTER)
                }

                val binding = binding as DialogBindAgencyConfirmBinding
                // A null name or phone is shown as "--".
                binding.agencyNameValue.text = (payload as AgencyInfo).name ?: "--"
                binding.agencyPhoneValue.text = (payload as AgencyInfo).phone ?: "--"
                binding.close.setSafeClick(AgencyClickAction(this, 0))
                binding.confirm.setSafeClick(AgencyClickAction(this, 1))

            }

            1 -> {
                super.onCreate(savedInstanceState)
                window?.let { dialogWindow ->
                    dialogWindow.setBackgroundDrawable(ColorDrawable(0x00000000))
                    dialogWindow.setGravity(Gravity.CENTER)
                    dialogWindow.setLayout(320f.dpToPx(), ViewGroup.LayoutParams.WRAP_CONTENT)
                }

                val binding = binding as DialogFaceDetectedBinding
                // The string resource is a format string whose placeholder receives the punishment
                // text wrapped in a red font tag. HtmlCompat then turns the result into styled
                // text.
                binding.description.text = HtmlCompat.fromHtml(
                    String.format(
                        context.getString(R.string.face_detect_hint),
                        "<font color='#FF0000'>${context.getString(R.string.punishment)}</font>"
                    ), HtmlCompat.FROM_HTML_MODE_LEGACY
                )
                binding.hintDescr.text = HtmlCompat.fromHtml(
                    String.format(
                        context.getString(R.string.face_detect_hint1), "<font color='#FF0000'>${context.getString(R.string.any_diamond_returns)}</font>"
                    ), HtmlCompat.FROM_HTML_MODE_LEGACY
                )
                // The values are compared as exact strings. A deduction of "-0" hides the diamond
                // row and a ban of "0" hides the ban row; any other text, "0" for the deduction
                // included, shows them.
                binding.diamondLayout.visibility = if ((payload as FaceBanConfig).diamondDeduction != "-0") View.VISIBLE else View.GONE
                binding.bannedLayout.visibility = if ((payload as FaceBanConfig).temporaryBan != "0") View.VISIBLE else View.GONE
                // Parses the deduction and applies toDisplayValue inside runCatching, so any
                // failure, such as "abc" failing to parse, shows 0.
                val toInt = (payload as FaceBanConfig).diamondDeduction.runCatching { this.toInt().toDisplayValue() }.getOrDefault(0)
                binding.diamondDeduction.text = toInt.toString()
                // A temporaryBan of "1000" counts as permanent: the duration view is hidden and
                // the permanent text shown. Any other value goes into the hours format as is, for
                // example "24".
                if ((payload as FaceBanConfig).temporaryBan == "1000") {
                    binding.bannedDuration.visibility = View.GONE
                    binding.bannedHint.text = context.getString(R.string.permanent_ban)
                } else {
                    binding.bannedHint.text = context.getString(R.string.temporary_ban)
                    binding.bannedDuration.text = context.getString(R.string.face_detect_hours_format, (payload as FaceBanConfig).temporaryBan)
                }
                // Both buttons use ChoiceClickListener: got it with code 0 and end the call with
                // code 1.
                binding.gotIt.setOnClickListener(ChoiceClickListener(this, 0))
                binding.endTheCall.setOnClickListener(ChoiceClickListener(this, 1))
            }

            else -> super.onCreate(savedInstanceState)
        }
    }
}
