/*
 * Builds seven different dialogs from one class. Each constructor hands BaseBindingDialog an
 * inflater for its layout and stores a type code plus a model or callback in data. onCreate
 * switches on type, sizes the window, casts binding and data to that type's classes and wires the
 * buttons. Most actions dismiss first and then run the callback in data, so callers should not
 * expect the dialog to still be showing. The type and data a constructor stores must match its
 * layout, because a mismatched cast with as throws when onCreate or a tap runs.
 */
package com.tb.live.dialog

import app.ui.action.LambdaAction
import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.text.method.ScrollingMovementMethod
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import androidx.viewbinding.ViewBinding
import com.tb.live.R
import com.tb.live.bean.Announcements
import com.tb.live.databinding.DialogAnnouncementBinding
import com.tb.live.databinding.DialogBindAgencyCodeBinding
import com.tb.live.databinding.DialogDiamondBinding
import com.tb.live.databinding.DialogDisturbRemindBinding
import com.tb.live.databinding.DialogPermissionBinding
import com.tb.live.databinding.DialogQuitTipBinding
import com.tb.live.databinding.DialogUnbindBinding
import com.tb.live.ext.intDpToPx
import com.tb.live.ext.setSafeClick
import com.tb.live.ui.activity.ActivityDelegateFactory
import com.tb.live.ui.activity.ConversationActivity
import com.tb.live.ui.activity.ConversationInitAction
import com.tb.live.ui.activity.MainActivity
import com.tb.live.ui.activity.ActivityNavigator
import com.tb.live.ui.fragment.container.ProfileEventHandler
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import appcontext.AppContextHolder

/**
 * One dialog class with seven layouts. The constructor picks the binding and sets type, and
 * onCreate casts binding by type, so each type must keep its own binding.
 */
class MultiTypeDialog : BaseBindingDialog<ViewBinding> {

    /**
     * 0 Announcement, 1 BindAgencyCode, 2 Diamond, 3 DisturbRemind, 4 Permission, 5 QuitTip, 6 Unbind
     */
    constructor(activity: MainActivity, data: Announcements) : super(
        activity,
        { AnnouncementDialogInflater.invoke(it) }) {
        // The Announcements stored here supplies the body text, the button label and the optional
        // link that onCreate reads back through casts.
        type = 0
        this.data = data
    }

    constructor(activity: FragmentActivity, data: ProfileEventHandler) : super(
        activity,
        { BindAgencyCodeDialogInflater.invoke(it) }) {
        // The ProfileEventHandler receives the typed agency code; see the type 1 branch of
        // onCreate.
        type = 1
        this.data = data
    }

    constructor(activity: ConversationActivity, data: ConversationInitAction) : super(
        activity,
        { DiamondDialog1.invoke(it) }) {
        // The ConversationInitAction runs when the video chat button is tapped.
        type = 2
        this.data = data
    }

    /**
     * For type 3, confirm runs data when the caller set it to a function (the home screen's
     * switch to do-not-disturb), then closes.
     */
    constructor(activity: FragmentActivity) : super(
        activity, { DisturbRemindDialog1.invoke(it) }) {
        type = 3
    }

    constructor(activity: Activity, listener: (Boolean) -> Any?) : super(
        activity,
        { PermissionDialogInflater.invoke(it) }) {
        // The listener's return value is ignored; onCreate casts it to a Unit-returning function
        // and calls it with false or true.
        type = 4
        data = listener
    }

    constructor(activity: Activity, function: LambdaAction) : super(
        activity, { QuitTipDialogInflater.invoke(it) }) {
        type = 5
        data = function
    }

    constructor(activity: AppCompatActivity, data: ActivityDelegateFactory) : super(
        activity, { UnbindDialog1.invoke(it) }
    ) {
        // Type 6 reaches the else branch of onCreate, because no constructor sets a value above 6.
        type = 6
        this.data = data
    }

    /**
     * Assigned once in every constructor and read only by onCreate's when, so it decides which
     * binding class and which data class each branch casts to.
     */
    val type: Int
    /**
     * Either a model or a callback, depending on type. Types 3 and 6 use as?, so a value of the
     * wrong kind makes their confirm tap only close the dialog, while the other types throw
     * ClassCastException.
     */
    var data: Any? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val window = window
        when (type) {
            0 -> {
                binding.apply {
                    window?.run {
                        setBackgroundDrawable(ColorDrawable())
                        // The width is fixed at 320 dp, converted to pixels, and the height wraps
                        // the content.
                        setLayout(320.intDpToPx(), ViewGroup.LayoutParams.WRAP_CONTENT)
                    }
                    (binding as DialogAnnouncementBinding).close.setSafeClick {
                        dismiss()
                    }
                    (binding as DialogAnnouncementBinding).btnText.setSafeClick {
                        // Only the action button writes today's date, formatted as yyyy-MM-dd; the
                        // close icon above dismisses without storing anything.
                        AppContextHolder.preferences().putString(
                            "can_show_date",
                            LocalDate.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd"))
                        )
                        dismiss()
                        val announcements = data as Announcements
                        // If link is null, the tap only closes the dialog.
                        announcements.link?.let {
                            ActivityNavigator.launchWebView(context, it)
                        }
                    }
                    (binding as DialogAnnouncementBinding).contentTV.run {
                        // This lets long announcement text scroll inside the TextView instead of
                        // being cut off.
                        movementMethod = ScrollingMovementMethod.getInstance()
                        text = (data as Announcements).comment
                    }
                    (binding as DialogAnnouncementBinding).btnText.text =
                        (data as Announcements).buttonText
                }
            }

            // Unlike close, confirm hands the typed code to the ProfileEventHandler without
            // dismissing, so the handler decides when the dialog goes away.
            1 -> {
                window?.run {
                    // Inside run, this is the window, which has no cancel methods, so these calls
                    // resolve to the dialog's own setCancelable and setCanceledOnTouchOutside.
                    setCancelable(true)
                    setCanceledOnTouchOutside(true)
                    setBackgroundDrawable(ColorDrawable())
                    setLayout(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                    setGravity(Gravity.CENTER)
                }
                (binding as DialogBindAgencyCodeBinding).codeInput.addTextChangedListener(
                    object : TextWatcher {
                        // Confirm is enabled only while the field holds text, and its background
                        // switches to match. For example, typing "A" enables it, and deleting that
                        // character disables it again.
                        override fun afterTextChanged(s: Editable) {
                            (binding as DialogBindAgencyCodeBinding).confirm.isEnabled =
                                s.isNotEmpty()
                            (binding as DialogBindAgencyCodeBinding).confirm
                                .setBackgroundResource(if (s.isNotEmpty()) R.drawable.shape_ff6bb6_r6 else R.drawable.shape_66ff6bb6_r6)
                        }

                        // Only afterTextChanged is needed, so the other two TextWatcher callbacks
                        // stay empty.
                        override fun beforeTextChanged(
                            s: CharSequence, start: Int, count: Int, after: Int
                        ) {
                        }

                        override fun onTextChanged(
                            s: CharSequence, start: Int, before: Int, count: Int
                        ) {
                        }
                    })
                (binding as DialogBindAgencyCodeBinding).codeInput.setOnFocusChangeListener { view, focused ->
                    view.parent?.let {
                        (it as? View)?.setBackgroundResource(if (focused) R.drawable.shape_f9daf1_r6 else R.drawable.shape_f4f4f4_r6)
                    }
                }
                (binding as DialogBindAgencyCodeBinding).close.setSafeClick {
                    dismiss()
                }
                (binding as DialogBindAgencyCodeBinding).confirm.setSafeClick {
                    (data as ProfileEventHandler).invoke(
                        (binding as DialogBindAgencyCodeBinding).codeInput.text.toString()
                    )
                }
            }

            2 -> {
                binding.apply {
                    window?.run {
                        // A transparent window background with bottom gravity makes the layout
                        // look like a sheet attached to the bottom edge.
                        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                        setLayout(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT
                        )
                        setGravity(Gravity.BOTTOM)
                    }
                    setCancelable(true)
                    setCanceledOnTouchOutside(true)
                    (binding as DialogDiamondBinding).videoChat.setSafeClick {
                        // The dialog closes before the conversation action runs.
                        dismiss()
                        (data as ConversationInitAction).invoke()
                    }
                    (binding as DialogDiamondBinding).llClose.setSafeClick {
                        dismiss()
                    }
                }
            }

            // This type never stores data in its constructor, so the caller has to assign data
            // before confirm is tapped.
            3 -> {
                window?.run {
                    setLayout(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                    setCancelable(true)
                    setCanceledOnTouchOutside(true)
                    setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                    setGravity(Gravity.CENTER)
                }
                (binding as DialogDisturbRemindBinding).dialogRemindCancel.setOnClickListener {
                    dismiss()
                }
                (binding as DialogDisturbRemindBinding).dialogRemindConfirm.setOnClickListener {
                    (data as? Function0<*>)?.invoke()
                    // Here the callback runs before dismiss, unlike the other types.
                    dismiss()
                }
            }

            4 -> {
                window?.run {
                    setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                    // Both dimensions are MATCH_PARENT, so this permission prompt covers the whole
                    // screen. Cancel reports false and the settings button reports true.
                    setLayout(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT
                    )
                }
                (binding as DialogPermissionBinding).dialogPermissionCancel.setOnClickListener {
                    dismiss()
                    (data as (Boolean) -> Unit).invoke(false)
                }
                (binding as DialogPermissionBinding).dialogPermissionSetting.setOnClickListener {
                    dismiss()
                    (data as (Boolean) -> Unit).invoke(true)
                }
            }

            5 -> {
                window?.run {
                    setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                    // The same 320 dp width as the announcement dialog.
                    setLayout(320.intDpToPx(), ViewGroup.LayoutParams.WRAP_CONTENT)
                }
                binding.apply {
                    (binding as DialogQuitTipBinding).quitConfirm.setOnClickListener {
                        // The quit action runs only after the dialog has closed; cancel just
                        // closes it.
                        dismiss()
                        (data as LambdaAction).invoke()
                    }
                    (binding as DialogQuitTipBinding).quitCancel.setOnClickListener {
                        dismiss()
                    }
                    (binding as DialogQuitTipBinding).quitImage.visibility = View.GONE
                    (binding as DialogQuitTipBinding).quitHint.text =
                        context.getString(R.string.want_to_end)
                }
            }

            else -> {
                binding.apply {
                    window?.run {
                        setBackgroundDrawable(ColorDrawable())
                        setLayout(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT
                        )
                        setCanceledOnTouchOutside(true)
                        setCancelable(true)
                        setGravity(Gravity.BOTTOM)
                    }
                    (binding as DialogUnbindBinding).cancel.setSafeClick {
                        dismiss()
                    }
                    (binding as DialogUnbindBinding).unbind.setSafeClick {
                        // The outer-class qualifier makes clear which data is meant inside
                        // binding.apply, and any value that is not an ActivityDelegateFactory
                        // leaves the tap as a plain close.
                        dismiss()
                        (this@MultiTypeDialog.data as? ActivityDelegateFactory)?.unBind()
                    }
                }
            }
        }
    }
}
