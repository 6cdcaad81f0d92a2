/*
 * Runs one controller command for a media session. It passes two checks: the controllers manager's
 * permission test and the session callback's veto. Only then does the command action run,
 * immediately for code 27 and otherwise through the controller's queue. It shares manager.a and
 * the manager.c record map with ControllerCleanupTask, which later hands a record with queued
 * commands to manager.b.
 */
package unnamed;

import androidx.media3.session.ConnectedControllersManager;
import androidx.media3.session.MediaSession;
import androidx.media3.session.SessionResult;

public final class ControllerCommandTask implements Runnable {
    public final androidx.media3.session.p sessionImpl;
    public final MediaSession.ControllerInfo controllerInfo;
    public final int commandCode;
    public final int sequence;
    public final androidx.media3.session.l playerHolder;
    public final androidx.media3.session.p.e commandAction;

    public ControllerCommandTask(androidx.media3.session.p sessionImpl, MediaSession.ControllerInfo controllerInfo, int commandCode, int sequence, androidx.media3.session.l playerHolder, androidx.media3.session.p.e commandAction) {
        this.sessionImpl = sessionImpl;
        this.controllerInfo = controllerInfo;
        this.commandCode = commandCode;
        this.sequence = sequence;
        this.playerHolder = playerHolder;
        this.commandAction = commandAction;
    }

    @Override
    public final void run() {
        androidx.media3.session.p sessionImpl = this.sessionImpl;
        MediaSession.ControllerInfo controllerInfo = this.controllerInfo;
        int commandCode = this.commandCode;
        int sequence = this.sequence;
        androidx.media3.session.l playerHolder = this.playerHolder;
        androidx.media3.session.p.e commandAction = this.commandAction;
        // When sessionImpl.c.h refuses the command, the controller gets SessionResult(-4) under
        // its sequence number, and neither the callback nor the action runs.
        if (!sessionImpl.c.h(controllerInfo, commandCode)) {
            androidx.media3.session.p.g(controllerInfo, sequence, new SessionResult(-4));
            return;
        }
        // The session callback on playerHolder.d may reject the command. Any non-zero code goes
        // back to the controller as its result, and only 0 lets the command proceed.
        int onPlayerCommandRequest = playerHolder.d.onPlayerCommandRequest(playerHolder.j, controllerInfo, commandCode);
        if (onPlayerCommandRequest != 0) {
            androidx.media3.session.p.g(controllerInfo, sequence, new SessionResult(onPlayerCommandRequest));
            return;
        }
        // Code 27 runs synchronously instead of being queued. playerHolder.t holds the calling
        // controller while the action runs and is cleared right after.
        if (commandCode == 27) {
            playerHolder.t = controllerInfo;
            commandAction.b(playerHolder, controllerInfo, sequence);
            playerHolder.t = null;
            return;
        }
        ConnectedControllersManager manager = sessionImpl.c;
        // Other codes are wrapped and appended to the controller's c queue under manager.a. If the
        // controller no longer has a record, the command is not queued and never runs.
        ConnectedControllersManager.AsyncCommand command = () -> commandAction.b(playerHolder, controllerInfo, sequence);
        synchronized (manager.a) {
            ConnectedControllersManager.a_2 controllerRecord = (ConnectedControllersManager.a_2) manager.c.get(controllerInfo);
            if (controllerRecord != null) {
                controllerRecord.c.add(command);
            }
        }
    }
}
