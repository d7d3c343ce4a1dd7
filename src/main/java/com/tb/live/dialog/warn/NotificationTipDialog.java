/*
 * Shows a dismissible sheet at the bottom of the screen whose text is the given content parsed as
 * HTML in legacy mode (flag 0), with LinkMovementMethod set so links in it respond to taps. The
 * close icon and the confirm text share one click handler.
 */
package com.tb.live.dialog.warn;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.view.Window;

import androidx.core.text.HtmlCompat;

import app.task.holder.MatchCallLambda;

import com.tb.live.databinding.DialogImNotificationBinding;
import com.tb.live.dialog.BaseBindingDialog;
import com.tb.live.ext.ViewExtKt2;

import kotlin.collections.o_2;

/**
 * 底部通知提示弹窗，内容按 HTML 显示
 */
public final class NotificationTipDialog extends BaseBindingDialog<DialogImNotificationBinding> {
    public final String content;

    public NotificationTipDialog(Activity context, String content) {
        super(context, DialogImNotificationBinding::inflate);
        this.content = content;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = this.getWindow();
        // Window settings apply only when a window exists: full width (-1), wrap-content height
        // (-2), a transparent background so the layout's own shape shows, and gravity 80, which is
        // bottom.
        if (window != null) {
            window.setLayout(-1, -2);
            this.setCancelable(true);
            this.setCanceledOnTouchOutside(true);
            window.setBackgroundDrawable(new ColorDrawable(0));
            window.setGravity(80);
        }
        ((DialogImNotificationBinding)this.getBinding()).tvContent.setText((CharSequence) HtmlCompat.fromHtml(this.content, 0));
        ((DialogImNotificationBinding)this.getBinding()).tvContent.setMovementMethod(new LinkMovementMethod());
        // ivClose and tvIKnow get one safe-click handler built with this dialog and code 9, so
        // either button leads to the same action.
        ViewExtKt2.setSafeClick(o_2.v(((DialogImNotificationBinding)this.getBinding()).ivClose, ((DialogImNotificationBinding)this.getBinding()).tvIKnow), new MatchCallLambda(this, 9));
    }
}
