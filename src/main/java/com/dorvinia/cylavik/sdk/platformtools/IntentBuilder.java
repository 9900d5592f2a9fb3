/*
 * Wraps one Intent aimed at a target class and lets callers add extras and flags in a chain. Each
 * call changes that same Intent and returns the builder. build hands back the Intent itself, so
 * later calls on the builder still change what was built.
 */
package com.dorvinia.cylavik.sdk.platformtools;

import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;

import java.io.Serializable;

/**
 * Builds an Intent for a screen, extra by extra.
 */
public class IntentBuilder {
    /**
     * Created once in the constructor; every putter writes into it, so one builder yields one
     * Intent object.
     */
    private final Intent intent;

    /**
     * Makes an explicit Intent that names the component class target within the package of
     * context.
     */
    public IntentBuilder(Context context, Class<?> target) {
        intent = new Intent(context, target);
    }

    public IntentBuilder putExtra(String key, long value) {
        intent.putExtra(key, value);
        return this;
    }

    public IntentBuilder putExtra(String key, int value) {
        intent.putExtra(key, value);
        return this;
    }

    public IntentBuilder putExtra(String key, boolean value) {
        intent.putExtra(key, value);
        return this;
    }

    public IntentBuilder putExtra(String key, String value) {
        intent.putExtra(key, value);
        return this;
    }

    /**
     * The Serializable and Parcelable overloads are chosen at compile time by the static type of
     * value; a String argument goes to the String overload because it is the more specific one.
     */
    public IntentBuilder putExtra(String key, Serializable value) {
        intent.putExtra(key, value);
        return this;
    }

    public IntentBuilder putExtra(String key, Parcelable value) {
        intent.putExtra(key, value);
        return this;
    }

    /**
     * The with and put aliases forward to the typed putExtra overloads and behave the same; an
     * extra put later under the same key replaces the earlier one.
     */
    public IntentBuilder withLong(String key, long value) {
        return putExtra(key, value);
    }

    public IntentBuilder withInt(String key, int value) {
        return putExtra(key, value);
    }

    public IntentBuilder withBoolean(String key, boolean value) {
        return putExtra(key, value);
    }

    public IntentBuilder withString(String key, String value) {
        return putExtra(key, value);
    }

    public IntentBuilder addFlags(int flags) {
        intent.addFlags(flags);
        return this;
    }

    public IntentBuilder putBoolean(String key, boolean value) {
        return putExtra(key, value);
    }

    public IntentBuilder putInt(String key, int value) {
        return putExtra(key, value);
    }

    public IntentBuilder putLong(String key, long value) {
        return putExtra(key, value);
    }

    /**
     * There is no double putExtra overload in this class, so this writes straight to the Intent.
     */
    public IntentBuilder putDouble(String key, double value) {
        intent.putExtra(key, value);
        return this;
    }

    public IntentBuilder putString(String key, String value) {
        return putExtra(key, value);
    }

    public IntentBuilder putSerializable(String key, Serializable value) {
        return putExtra(key, value);
    }

    /**
     * Returns the live Intent, not a copy; calling build twice gives the same object.
     */
    public Intent build() {
        return intent;
    }
}
