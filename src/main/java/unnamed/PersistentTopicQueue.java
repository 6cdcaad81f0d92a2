/*
 * In-memory deque of string entries restored from a single SharedPreferences value, under the key
 * topic_operation_queue, whose entries are separated by commas. create builds the instance and
 * fills the deque from that saved value while holding the deque's monitor.
 */
package unnamed;

import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Log;

import java.util.ArrayDeque;
import java.util.concurrent.ScheduledThreadPoolExecutor;

public final class PersistentTopicQueue {
    public final String itemSeparator;
    public final SharedPreferences preferences;
    public final String queueName;
    /**
     * Entries in their saved order, first saved at the head; the deque itself serves as the lock
     * for access.
     */
    public final ArrayDeque<String> queue = new ArrayDeque<>();
    public final ScheduledThreadPoolExecutor executor;

    public PersistentTopicQueue(SharedPreferences sharedPreferences, ScheduledThreadPoolExecutor executor) {
        this.preferences = sharedPreferences;
        this.queueName = "topic_operation_queue";
        this.itemSeparator = ",";
        this.executor = executor;
    }

    public static PersistentTopicQueue create(SharedPreferences prefs, ScheduledThreadPoolExecutor executor) {
        String[] strArr;
        PersistentTopicQueue persistentTopicQueue = new PersistentTopicQueue(prefs, executor);
        // Loading holds the deque's monitor, the same lock to take whenever queue is read or
        // changed.
        synchronized (persistentTopicQueue.queue) {
            persistentTopicQueue.queue.clear();
            String string = persistentTopicQueue.preferences.getString(persistentTopicQueue.queueName, "");
            // A missing key gives the empty default and leaves the queue empty. A saved value is
            // loaded only if it contains at least one comma.
            if (!TextUtils.isEmpty(string) && string.contains(persistentTopicQueue.itemSeparator)) {
                // A limit of -1 keeps trailing empty pieces. For example, "a,b," splits into a, b
                // and an empty string; the loop drops the empty piece and adds a then b.
                strArr = string.split(persistentTopicQueue.itemSeparator, -1);
                if (strArr.length == 0) {
                    Log.e("FirebaseMessaging", "Corrupted queue. Please check the queue contents and item separator provided");
                }
                for (String str2 : strArr) {
                    if (!TextUtils.isEmpty(str2)) {
                        persistentTopicQueue.queue.add(str2);
                    }
                }
            }
        }
        return persistentTopicQueue;
    }
}
