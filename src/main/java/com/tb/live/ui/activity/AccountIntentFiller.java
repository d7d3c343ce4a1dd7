/*
 * Fills an Android Intent with extras taken from one captured Account, acting as a Kotlin
 * one-argument function that returns Unit. The type fixed at construction picks which extras are
 * written. Every branch puts an int under "step", and some branches also put the account uid,
 * parsed to an int, under "anchor_id".
 */
package com.tb.live.ui.activity;

import android.content.Intent;

import com.tb.live.db.model.Account;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class AccountIntentFiller implements Function1 {
    public final int type;
    public final Account account;

    public AccountIntentFiller(Account account, int type) {
        this.type = type;
        this.account = account;
    }

    @Override
    public final Object invoke(Object obj) {
        Intent intent = (Intent) obj;
        // Types 0, 2, 5 and 6 put only the review status as "step". Types 1, 3 and 7 also add
        // "anchor_id". Type 4 and any other value put "anchor_id" with a fixed step of 5 and
        // ignore the review status.
        switch (this.type) {
            case 0:
                intent.putExtra("step", this.account.getReviewStatus());
                return Unit.INSTANCE;
            case 1:
                // Integer.parseInt throws NumberFormatException when the uid is null or is not a
                // decimal int, such as "12a" or "2147483648".
                intent.putExtra("anchor_id", Integer.parseInt(this.account.getUid()));
                intent.putExtra("step", this.account.getReviewStatus());
                return Unit.INSTANCE;
            case 2:
                intent.putExtra("step", this.account.getReviewStatus());
                return Unit.INSTANCE;
            case 3:
                intent.putExtra("anchor_id", Integer.parseInt(this.account.getUid()));
                intent.putExtra("step", this.account.getReviewStatus());
                return Unit.INSTANCE;
            case 4:
                intent.putExtra("anchor_id", Integer.parseInt(this.account.getUid()));
                intent.putExtra("step", 5);
                return Unit.INSTANCE;
            case 5:
                intent.putExtra("step", this.account.getReviewStatus());
                return Unit.INSTANCE;
            case 6:
                intent.putExtra("step", this.account.getReviewStatus());
                return Unit.INSTANCE;
            case 7:
                intent.putExtra("anchor_id", Integer.parseInt(this.account.getUid()));
                intent.putExtra("step", this.account.getReviewStatus());
                return Unit.INSTANCE;
            default:
                intent.putExtra("anchor_id", Integer.parseInt(this.account.getUid()));
                intent.putExtra("step", 5);
                return Unit.INSTANCE;
        }
    }
}
