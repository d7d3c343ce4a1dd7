/*
 * Supplies one setting value on demand, chosen by classId. It returns either the current account's
 * top-star value or the auto-receive setting from the call status manager.
 */
package com.tb.live.viewmodel;

import appcontext.AppContextHolder;

import com.tb.live.AccountContext;
import com.tb.live.LiveApplication;
import com.tb.live.db.model.Account;

import functions.Lambda0;

public final class SettingSupplier implements Lambda0 {
    // 0 supplies the top-star flag, any other value the auto-receive setting
    public final int classId;

    public SettingSupplier(int classId) {
        this.classId = classId;
    }

    @Override
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                LiveApplication.Companion companion = LiveApplication.Companion;
                // The app context has to be initialized before the account context is looked up.
                AppContextHolder.ensureInitialized();
                AccountContext accountContext = AccountContext.Companion.getInstance();
                Account account;
                int topStar;
                // If there is no account context or no account, the supplier yields 0 instead of
                // failing.
                if (accountContext != null && (account = accountContext.getAccount()) != null) {
                    topStar = account.isTopStar();
                } else {
                    topStar = 0;
                }
                // The int is boxed to an Integer because invoke returns Object.
                return topStar;
            default:
                return LiveApplication.callStatusManager.getAutoReceive();
        }
    }
}
