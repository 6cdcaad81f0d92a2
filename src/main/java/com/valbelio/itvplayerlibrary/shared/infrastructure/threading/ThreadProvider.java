/*
 * Supplies RxJava schedulers: the shared I/O scheduler for blocking background work, and the
 * Android main-thread scheduler for work that must run on the UI thread.
 */
package com.valbelio.itvplayerlibrary.shared.infrastructure.threading;

import rx.Scheduler;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Convenience class for obtaining schedulers for Rx.
 */
public class ThreadProvider {

    public Scheduler getIOThread() {
        return Schedulers.io();
    }

    public Scheduler getMainThread() {
        return AndroidSchedulers.mainThread();
    }
}
