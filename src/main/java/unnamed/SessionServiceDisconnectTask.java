/*
 * Handles a controller's connection request to a MediaSessionService. It removes the controller
 * from holder.d and asks the service for a session through onGetSession. It then registers that
 * session and forwards the connection to it. If the service is gone, onGetSession returns null, or
 * onGetSession or addSession throws, the finally block tells the controller it was disconnected.
 */
package unnamed;

import android.os.RemoteException;

import androidx.media.MediaSessionManager;
import androidx.media3.common.util.Assertions;
import androidx.media3.common.util.Log;
import androidx.media3.session.IMediaController;
import androidx.media3.session.MediaSession;
import androidx.media3.session.MediaSessionService;

public final class SessionServiceDisconnectTask implements Runnable {
    public final IMediaController controller;
    /**
     * Passed into ControllerInfo as its trust flag for media control.
     */
    public final boolean isTrustedForMediaControl;
    public final SessionConnectionRequest connectionRequest;
    public final int callerPid;
    public final int callerUid;
    public final MediaSessionManager.RemoteUserInfo remoteUserInfo;
    public final MediaSessionService.c serviceHolder;

    public SessionServiceDisconnectTask(MediaSessionService.c serviceHolder, IMediaController controller,
            MediaSessionManager.RemoteUserInfo remoteUserInfo, SessionConnectionRequest connectionRequest,
            boolean isTrustedForMediaControl, int callerPid, int callerUid) {
        this.serviceHolder = serviceHolder;
        this.controller = controller;
        this.remoteUserInfo = remoteUserInfo;
        this.connectionRequest = connectionRequest;
        this.isTrustedForMediaControl = isTrustedForMediaControl;
        this.callerPid = callerPid;
        this.callerUid = callerUid;
    }

    @Override
    public final void run() {
        MediaSessionService.c holder = this.serviceHolder;
        IMediaController iMediaController = this.controller;
        // Removed first, so the controller leaves holder.d whichever way this run ends.
        holder.d.remove(iMediaController);
        // The controller is told it was disconnected unless a session has taken it over
        boolean shouldNotifyDisconnected = true;
        try {
            // A null service ends the task at once; the finally block still sends the disconnect.
            MediaSessionService service = holder.a.get();
            if (service == null) {
                return;
            }
            SessionConnectionRequest request = this.connectionRequest;
            MediaSession.ControllerInfo controllerInfo = new MediaSession.ControllerInfo(this.remoteUserInfo,
                    request.code, request.revision, this.isTrustedForMediaControl, null, request.extras);
            try {
                MediaSession onGetSession = service.onGetSession(controllerInfo);
                if (onGetSession == null) {
                    return;
                }
                service.addSession(onGetSession);
                // Cleared only after addSession succeeds: from here on the session owns the
                // controller, so even if forwarding below throws, no disconnect is sent.
                shouldNotifyDisconnected = false;
                // checkStateNotNull throws when request.extras is null; the catch below logs that
                // like any other failure.
                onGetSession.a.f.a(iMediaController, request.code, request.revision, request.message,
                        this.callerPid, this.callerUid, Assertions.checkStateNotNull(request.extras));
            } catch (Exception e) {
                // Failures from onGetSession, addSession or the forward are logged and not
                // rethrown.
                Log.w("MSSImpl", "Failed to add a session to session service", e);
            }
        } finally {
            if (shouldNotifyDisconnected) {
                try {
                    // A RemoteException here is swallowed, so run never throws out of the finally
                    // block.
                    iMediaController.onDisconnected(0);
                } catch (RemoteException e) {
                }
            }
        }
    }
}
