/*
 * Shows a message in a dialog pinned to the bottom of the screen at full width, rendered from HTML
 * with HtmlCompat flag 0 (legacy mode) and with links made clickable by LinkMovementMethod.
 * onCreate calls the base class first and then reads every view through getBinding(). The close
 * icon and the acknowledge text share one click handler.
 */
package com.tb.live.dialog.warn;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.view.Window;

import androidx.core.text.HtmlCompat;

import app.task.ui.ActionHandler;

import com.tb.live.databinding.DialogImNotificationBinding;
import com.tb.live.dialog.BaseBindingDialog;
import com.tb.live.ext.AppUtils;


/**
 * 底部全宽弹出的通知提示弹窗，内容按 HTML 显示并支持链接点击。
 */
public final class ImNotificationDialog extends BaseBindingDialog<DialogImNotificationBinding> {

    public final String message;

    public ImNotificationDialog(Activity context, String message) {
        super(context, DialogImNotificationBinding::inflate);
        this.message = message;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        // Size, cancel behaviour, background and gravity are applied only when a window exists;
        // the text is set either way.
        if (window != null) {
            // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height, gravity 80 is
            // Gravity.BOTTOM, and the transparent ColorDrawable lets the layout's own background
            // show.
            window.setLayout(-1, -2);
            setCancelable(true);
            setCanceledOnTouchOutside(true);
            window.setBackgroundDrawable(new ColorDrawable(0));
            window.setGravity(80);
        }
        ((DialogImNotificationBinding) getBinding()).tvContent.setText(HtmlCompat.fromHtml(message, 0));
        ((DialogImNotificationBinding) getBinding()).tvContent.setMovementMethod(new LinkMovementMethod());
        // Both views are given to AppUtils as one list with a single ActionHandler built with code
        // 9.
        AppUtils.setSafeClick(java.util.Arrays.asList(((DialogImNotificationBinding) getBinding()).ivClose,
                ((DialogImNotificationBinding) getBinding()).tvIKnow), new ActionHandler(this, 9));
    }
}
