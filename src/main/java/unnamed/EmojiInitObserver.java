/*
 * Lifecycle observer that, on the first resume, posts an emoji initialisation task to a handler on
 * the main looper with a 500 ms delay. It then unregisters itself, so the task is scheduled once.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import androidx.emoji2.text.EmojiCompatInitializer;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

public final class EmojiInitObserver implements DefaultLifecycleObserver {
    public final Lifecycle lifecycle;

    public EmojiInitObserver(EmojiCompatInitializer initializer, Lifecycle lifecycle) {
        this.lifecycle = lifecycle;
    }

    @Override // androidx.lifecycle.DefaultLifecycleObserver
    public final void onResume(LifecycleOwner owner) {
        Handler mainHandler = HandlerFactory.createAsync(Looper.getMainLooper());
        mainHandler.postDelayed(new EmojiCompatInitializer.c(), 500L);
        // Removing the observer here keeps later resumes from posting the task again.
        this.lifecycle.removeObserver(this);
    }
}
