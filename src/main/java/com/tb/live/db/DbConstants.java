/*
 * Holds one shared AccountColumnsMigration built with versions 1 and 2.
 */
package com.tb.live.db;

public abstract class DbConstants {

    public static final AccountColumnsMigration MIGRATION_1_2 = new AccountColumnsMigration(1, 2);
}
