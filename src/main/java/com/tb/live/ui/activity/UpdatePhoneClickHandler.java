/*
 * Routes UpdatePhoneNumberActivity callbacks to its static handlers by kind: 0 is back, 1 choose
 * country, 2 send, and any other kind a selected country. Kinds 0 to 2 expect a View argument
 * while the default expects a CountryBean, so each instance must be attached to the callback that
 * supplies that type.
 */
package com.tb.live.ui.activity;

import android.view.View;

import com.tb.live.bean.CountryBean;

import kotlin.jvm.functions.Function1;

public final class UpdatePhoneClickHandler implements Function1 {
    public final int kind;
    public final UpdatePhoneNumberActivity activity;

    public UpdatePhoneClickHandler(UpdatePhoneNumberActivity updatePhoneNumberActivity, int i) {
        this.kind = i;
        this.activity = updatePhoneNumberActivity;
    }

    public final Object invoke(Object v) {
        switch (this.kind) {
            case 0:
                return UpdatePhoneNumberActivity.onBackClicked(this.activity, (View) v);
            case 1:
                return UpdatePhoneNumberActivity.onChooseCountryClicked(this.activity, (View) v);
            case 2:
                return UpdatePhoneNumberActivity.onSendClicked(this.activity, (View) v);
            default:
                return UpdatePhoneNumberActivity.onCountrySelected(this.activity, (CountryBean) v);
        }
    }
}
