package com.dorvinia.cylavik.sdk.platformtools.db.analyse;

/**
 * An open transaction: the simple name of the class that began it, and its message.
 */
public class TransactionRecord {
    public final String className;
    public final String tx;

    public TransactionRecord(Class cls, String tx) {
        this.className = cls.getSimpleName();
        this.tx = tx;
    }
}
