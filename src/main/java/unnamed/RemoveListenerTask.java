/*
 * Runnable that reads the controller's r field when run and, if it is set, passes it to
 * removeListener on the controller's p field; a null r leaves everything unchanged.
 */
package unnamed;

public final /* synthetic */ class RemoveListenerTask implements Runnable {
    public final /* synthetic */ androidx.media3.session.l controller;

    public /* synthetic */ RemoveListenerTask(androidx.media3.session.l lVar) {
        this.controller = lVar;
    }

    @Override
    public final void run() {
        androidx.media3.session.l controller = this.controller;
        androidx.media3.session.l.c listener = controller.r;
        if (listener != null) {
            controller.p.removeListener(listener);
        }
    }
}
