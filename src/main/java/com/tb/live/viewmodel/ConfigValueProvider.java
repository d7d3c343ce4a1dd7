/*
 * Callback returning one setting, picked by mode at construction. Mode 0 yields the current
 * account's top-star value, and every other mode yields LiveApplication.callStatusManager's
 * auto-receive value.
 */
package com.tb.live.viewmodel;

import functions.AgencyConfirmCallback;

import com.tb.live.AccountContext;
import com.tb.live.LiveApplication;
import com.tb.live.db.model.Account;

public final class ConfigValueProvider implements AgencyConfirmCallback {

    public final int mode;

    public ConfigValueProvider(int mode) {
        this.mode = mode;
    }

    @Override
    public Object invoke() {
        switch (this.mode) {
            case 0: {
                // Top star flag of the current account, 0 when no account is present
                LiveApplication app = LiveApplication.instance;
                appcontext.AppContextHolder.getContext();
                AccountContext context = AccountContext.Companion.getInstance();
                Account account;
                int topStar;
                // Both AccountContext.instance and its account may be null; either case yields 0
                // instead of throwing.
                if (context != null && (account = context.getAccount()) != null) {
                    topStar = account.isTopStar();
                } else {
                    topStar = 0;
                }
                return topStar;
            }
            default:
                return LiveApplication.callStatusManager.getAutoReceive();
        }
    }
}
