/*
 * When run, calls p on the stored media3 session object, passing null first and the stored
 * AudioVolumeController second.
 */
package unnamed;

public final class CommandDispatchRunnable implements Runnable {
    public final androidx.media3.session.l controller;
    public final AudioVolumeController task;

    public CommandDispatchRunnable(androidx.media3.session.l controller, AudioVolumeController audioVolumeController) {
        this.controller = controller;
        this.task = audioVolumeController;
    }

    @Override
    public final void run() {
        this.controller.p(null, this.task);
    }
}
