/*
 * Performs one Account write on the Room database inside a transaction when called. Operation 0
 * inserts the account through the holder's insertion adapter, and any other operation value
 * updates it through AccountUpdateAdapter; both branches return kotlin.Unit.INSTANCE.
 */
package com.tb.live.db.dao;

import androidx.room.RoomDatabase;

import com.tb.live.db.AppDatabase_Impl;
import com.tb.live.db.model.Account;

import java.util.concurrent.Callable;


public final class TransactionCallable implements Callable {
    public final int operation;
    public final RetrofitBuilder daoHolder;
    public final Account account;

    public TransactionCallable(RetrofitBuilder daoHolder, Account account, int i) {
        this.operation = i;
        this.daoHolder = daoHolder;
        this.account = account;
    }

    @Override
    public final Object call() {
        switch (this.operation) {
            case 0: {
                RetrofitBuilder daoHolder = this.daoHolder;
                RoomDatabase roomDatabase = (AppDatabase_Impl) daoHolder.database;
                // endTransaction in finally commits only if setTransactionSuccessful ran; if the
                // insert throws, the flag is never set, so the transaction rolls back and the
                // exception leaves call.
                roomDatabase.beginTransaction();
                try {
                    ((AccountGroupInsertionAdapter) daoHolder.insertionAdapter).insert(this.account);
                    roomDatabase.setTransactionSuccessful();
                    // The write has no result, so the shared kotlin.Unit.INSTANCE is returned.
                    return kotlin.Unit.INSTANCE;
                } finally {
                    roomDatabase.endTransaction();
                }
            }
            default: {
                RetrofitBuilder daoHolder2 = this.daoHolder;
                RoomDatabase roomDatabase2 = (AppDatabase_Impl) daoHolder2.database;
                roomDatabase2.beginTransaction();
                try {
                    ((AccountUpdateAdapter) daoHolder2.updateAdapter).handle(this.account);
                    roomDatabase2.setTransactionSuccessful();
                    return kotlin.Unit.INSTANCE;
                } finally {
                    roomDatabase2.endTransaction();
                }
            }
        }
    }
}
