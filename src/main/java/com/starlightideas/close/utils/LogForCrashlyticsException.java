/*
 * Logs itself under the tag NonFatal, with its own stack trace, as soon as it is constructed, so
 * the warning appears even if it is never thrown.
 */
package com.starlightideas.close.utils;

import android.util.Log;

/**
 * A non-fatal problem. Crash reporting is a service that is not part of this app, so the exception
 * reports itself to the log when it is made.
 */
public final class LogForCrashlyticsException extends Exception {
    public LogForCrashlyticsException(String message, Throwable cause) {
        super(message, cause);
        Log.w("NonFatal", message, this);
    }
}
