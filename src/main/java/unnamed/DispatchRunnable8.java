/*
 * Runnable whose action depends on id. Id 0 passes the target banner to BannerView's static a. Any
 * other id starts back-callback listening on the target orchestrator.
 */
package unnamed;

import com.braze.ui.banners.BannerView;
import com.google.android.material.motion.MaterialBackOrchestrator;

public final class DispatchRunnable8 implements Runnable {
    public final int id;
    public final Object target;

    /**
     * The target must be of the type that id selects, because run casts it to that type; a
     * mismatch throws ClassCastException.
     */
    public DispatchRunnable8(Object obj, int i) {
        this.id = i;
        this.target = obj;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.id;
        if (i == 0) {
            BannerView.a((BannerView) this.target);
            return;
        }
        MaterialBackOrchestrator materialBackOrchestrator = (MaterialBackOrchestrator) this.target;
        materialBackOrchestrator.startListeningForBackCallbacksWithPriorityOverlay();
    }
}
