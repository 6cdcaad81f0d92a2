/*
 * Queues accessibility announcements and sends them one at a time, about 200 ms apart.
 * sendTalkbackMessage appends to the queue and schedules the runnable on the handler. Each run
 * sends the head message through bufferedSendTalkbackMessage and reschedules itself while messages
 * remain.
 */
package com.valbelio.itvplayer.system.accessibility;

import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityManager;

import com.valbelio.itvplayerlibrary.shared.utils.DebugLog;

import java.util.LinkedList;

/**
 * Wrapper to help buffer messages sent to talkback so they are sure to show up
 */
enum TalkbackWrapper {

    INSTANCE;

    private static final String TAG = TalkbackWrapper.class.getSimpleName();
    /**
     * Delay in milliseconds for every postDelayed call, which sets the gap between queued
     * announcements.
     */
    private static final int MIN_MESSAGE_GAP = 200;
    private static final int QUEUE_LENGTH = 100;

    /**
     * The runnable first removes every pending post, so the posts from repeated sends collapse
     * into one chain that sends a single message per run.
     */
    private final transient Runnable runnable = new Runnable() {
        @Override
        public void run() {
            handler.removeCallbacksAndMessages(null);
            if (!queue.isEmpty()) {
                TalkbackMessage tm = queue.pop();
                bufferedSendTalkbackMessage(tm.context, tm.view, tm.className, tm.message);
                if (!queue.isEmpty()) {
                    // We still have more messages to process, so post a delayed message
                    handler.postDelayed(runnable, MIN_MESSAGE_GAP);
                }
            }
        }
    };
    /**
     * Used first in, first out: add appends at the tail and pop takes the head, so queued messages
     * are spoken in arrival order.
     */
    private final LinkedList<TalkbackMessage> queue;
    /**
     * The no-argument Handler binds to the Looper of the thread that creates the enum instance,
     * and the runnable runs on that thread.
     */
    private final transient Handler handler = new Handler();

    TalkbackWrapper() {
        queue = new LinkedList<>();
    }

    /**
     * With fewer than 100 messages waiting, the message is queued and a run is scheduled;
     * otherwise it is sent at once, ahead of the queued ones.
     */
    public void sendTalkbackMessage(Context aContext,
                                    View aView,
                                    CharSequence aClassName,
                                    CharSequence aMessage) {
        // Messages are queued while there is room. A full queue means the message is sent at once.
        if (queue.size() < QUEUE_LENGTH) {
            TalkbackMessage message = new TalkbackMessage(aContext, aView, aClassName, aMessage);
            queue.add(message);
            handler.postDelayed(runnable, MIN_MESSAGE_GAP);
        } else {
            bufferedSendTalkbackMessage(aContext, aView, aClassName, aMessage);
        }

        // Reached after the hundredth add, or while the queue is full, and schedules another run
        // to start draining it.
        if (queue.size() >= QUEUE_LENGTH) {
            DebugLog.w(TAG, "Queue is full, trying to clear");
            handler.postDelayed(runnable, MIN_MESSAGE_GAP);
        }
    }

    private void bufferedSendTalkbackMessage(Context aContext,
                                             View aView,
                                             CharSequence aClassName,
                                             CharSequence aMessage) {
        AccessibilityManager manager = (AccessibilityManager) aContext.getSystemService(
                Context.ACCESSIBILITY_SERVICE);
        // With no manager or with accessibility turned off, the message is dropped without error.
        if (manager != null && manager.isEnabled()) {
            AccessibilityEvent event = AccessibilityEvent.obtain();
            event.setEventType(AccessibilityEvent.TYPE_ANNOUNCEMENT);
            event.setClassName(aClassName);
            event.setSource(aView);
            event.setPackageName(aContext.getPackageName());
            event.getText().add(aMessage);
            manager.sendAccessibilityEvent(event);
        }
    }

    /**
     * Holds the four send arguments until a run sends them, so the Context and View stay
     * referenced while queued.
     */
    private static class TalkbackMessage {
        final Context context;
        final View view;
        final CharSequence className;
        final CharSequence message;

        TalkbackMessage(Context aContext,
                        View aView,
                        CharSequence aClassName,
                        CharSequence aMessage) {
            context = aContext;
            view = aView;
            className = aClassName;
            message = aMessage;
        }
    }
}
