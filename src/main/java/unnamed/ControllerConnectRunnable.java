/*
 * Handles one media controller's connection request on the session side. It drops the controller
 * from the stub's collection d, asks the session callback whether to accept, and registers the
 * controller with its granted commands. It then builds a connection state from the current player
 * info and sends it to the controller. The local flag records whether onConnected was delivered.
 * Whenever it was not, because h() returned true, the request was rejected, the remote call failed
 * or an exception was thrown, the controller is sent onDisconnected.
 */
package unnamed;

import android.os.IBinder;
import android.os.RemoteException;

import androidx.media3.common.Player;
import androidx.media3.common.util.Assertions;
import androidx.media3.common.util.Log;
import androidx.media3.session.ConnectedControllersManager;
import androidx.media3.session.IMediaController;
import androidx.media3.session.MediaSession;
import androidx.media3.session.PlayerInfo;
import androidx.media3.session.SequencedFutureManager;
import androidx.media3.session.SessionCommands;

import com.google.common.collect.ImmutableList;

public final class ControllerConnectRunnable implements Runnable {
    public final MediaSession.ControllerInfo controllerInfo;
    public final IMediaController controller;
    public final androidx.media3.session.l sessionImpl;
    public final androidx.media3.session.p sessionStub;

    public ControllerConnectRunnable(androidx.media3.session.p pVar, MediaSession.ControllerInfo controllerInfo, androidx.media3.session.l lVar, IMediaController iMediaController) {
        this.sessionStub = pVar;
        this.controllerInfo = controllerInfo;
        this.sessionImpl = lVar;
        this.controller = iMediaController;
    }

    @Override // java.lang.Runnable
    public final void run() {
        MediaSession.ControllerInfo controllerInfo = this.controllerInfo;
        MediaSession.ConnectionResult connectionResult;
        androidx.media3.session.l lVar = this.sessionImpl;
        MediaSession mediaSession = lVar.j;
        MediaSession.Callback callback = lVar.d;
        IMediaController iMediaController = this.controller;
        androidx.media3.session.p pVar = this.sessionStub;
        ConnectedControllersManager connectedControllersManager = pVar.c;
        // Set once the controller has been told it is connected; otherwise it gets disconnected
        boolean z = false;
        try {
            // This removal is the first step inside the try, so the controller leaves d on every
            // later path, including early fall-through and exceptions.
            pVar.d.remove(controllerInfo);
            // When lVar.h() is true nothing is registered, and control falls through to the
            // disconnect at the end.
            if (!lVar.h()) {
                // The request stored on the controller info must be present. Otherwise
                // checkStateNotNull throws IllegalStateException, which reaches the catch block
                // and disconnects the controller.
                androidx.media3.session.p.a_2 connectionRequest = (androidx.media3.session.p.a_2) Assertions.checkStateNotNull(controllerInfo.e);
                IBinder callbackBinder = connectionRequest.a.asBinder();
                // A null result from onConnect throws NullPointerException with this message,
                // which also ends in a disconnect.
                connectionResult = (MediaSession.ConnectionResult) Assertions.checkNotNull(callback.onConnect(mediaSession, controllerInfo), "Callback.onConnect must return non-null future");
                // A rejected result is still honoured when controllerInfo.d is set. Such a
                // controller is then connected with empty session and player command sets.
                if (connectionResult.isAccepted || controllerInfo.d) {
                    if (!connectionResult.isAccepted) {
                        connectionResult = MediaSession.ConnectionResult.accept(SessionCommands.EMPTY, Player.Commands.EMPTY);
                    }
                    // A repeated request only logs a warning, and registration below still
                    // proceeds.
                    if (connectedControllersManager.g(controllerInfo)) {
                        Log.w("MediaSessionStub", "Controller " + controllerInfo + " has sent connection request multiple times");
                    }
                    // Registers the controller under its callback binder with the granted
                    // commands. The sequenced future manager fetched next must exist after this
                    // call, or checkStateNotNull throws.
                    connectedControllersManager.a(callbackBinder, controllerInfo, connectionResult.availableSessionCommands, connectionResult.availablePlayerCommands);
                    SequencedFutureManager sequencedFutureManager = (SequencedFutureManager) Assertions.checkStateNotNull(connectedControllersManager.f(controllerInfo));
                    Player.Commands commands = connectionResult.availablePlayerCommands;
                    AudioVolumeController audioVolumeController = lVar.p;
                    // Player info comes from lVar.p and is passed through the stub's c before it
                    // is bundled.
                    PlayerInfo playerInfo = pVar.c(audioVolumeController.createPlayerInfo());
                    ImmutableList immutableList = connectionResult.customLayout;
                    // A result without a custom layout falls back to the session's layout lVar.x.
                    if (immutableList == null) {
                        immutableList = lVar.x;
                    }
                    androidx.media3.session.a_2 connectionState = new androidx.media3.session.a_2(1001001300, 2, pVar, lVar.q_2, immutableList, connectionResult.availableSessionCommands, commands, audioVolumeController.getAvailableCommands(), lVar.i.getExtras(), playerInfo);
                    // h() is checked again after the callback and state building. If it now
                    // returns true, neither onConnected nor onPostConnect runs, and the controller
                    // is disconnected.
                    if (!lVar.h()) {
                        try {
                            // The sequence number from the future manager is sent with the bundled
                            // state, and z is set only after the remote call returns.
                            iMediaController.onConnected(sequencedFutureManager.b(), connectionState.toBundle());
                            z = true;
                        } catch (RemoteException unused) {
                        }
                        // onPostConnect runs even when onConnected threw RemoteException; z then
                        // stays false, so onDisconnected still follows.
                        callback.onPostConnect(mediaSession, controllerInfo);
                    }
                }
            }
        } catch (Throwable e) {
            // On an exception, a disconnect is attempted before rethrowing unless onConnected
            // already succeeded. A RemoteException from onDisconnected is swallowed so that the
            // original throwable propagates.
            if (!z) {
                try {
                    iMediaController.onDisconnected(0);
                } catch (RemoteException unused2) {
                }
            }
            throw e;
        }
        // Normal exit: any path that did not deliver onConnected ends here with a disconnect.
        if (!z) {
            try {
                iMediaController.onDisconnected(0);
            } catch (RemoteException unused3) {
            }
        }
    }
}
