package unnamed;

import java.util.concurrent.ThreadFactory;

/**
 * Thread factory that names every thread it creates fonts-androidx. Each thread lowers itself to
 * background priority when it starts and then runs the task.
 */
public final class FontThreadFactory implements ThreadFactory {

    public static final class FontThread extends Thread {
        public final int mPriority;

        public FontThread(Runnable target) {
            super(target, "fonts-androidx");
            mPriority = android.os.Process.THREAD_PRIORITY_BACKGROUND;
        }

        @Override
        public final void run() {
            // The priority is set inside run, on the new thread itself, because
            // Process.setThreadPriority applies to the calling thread.
            android.os.Process.setThreadPriority(mPriority);
            super.run();
        }
    }

    @Override
    public final Thread newThread(Runnable r) {
        return new FontThread(r);
    }
}
