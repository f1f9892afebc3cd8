/*
 * Supplies per-thread initial values chosen by variant: a Random, an HTTP-date formatter, or a UI
 * dispatcher combined with its frame clock.
 */
package app.random;

import android.os.Handler;
import android.os.Looper;
import android.view.Choreographer;

import dispatch.UiDispatcher;

import helpers.ProxyConfig;

import http.HttpDates;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.Random;

import views.UiHelpers;

public final class ThreadLocalInit extends ThreadLocal<Object> {
    public final int variant;

    public ThreadLocalInit(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object initialValue() {
        switch (this.variant) {
            case 0:
                return new Random();
            case 1:
                // SimpleDateFormat keeps mutable state, so each thread gets its own; lenient
                // parsing is off, so out-of-range fields fail to parse, and times are read in GMT.
                DateFormat format = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss 'GMT'", Locale.US);
                format.setLenient(false);
                format.setTimeZone(HttpDates.GMT);
                return format;
            default:
                Object companion = UiDispatcher.COMPANION;
                Choreographer choreographer = Choreographer.getInstance();
                Looper looper = Looper.myLooper();
                // The dispatcher needs the calling thread's Looper; on a thread without one, get
                // throws IllegalStateException.
                if (looper == null) {
                    throw new IllegalStateException("no Looper on this thread");
                }
                Handler handler = ProxyConfig.createHandler(looper);
                UiDispatcher dispatcher = new UiDispatcher(choreographer, handler);
                return UiHelpers.combine(dispatcher, dispatcher.frameClock);
        }
    }
}
