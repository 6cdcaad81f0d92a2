/*
 * A remote command that asks an IMediaSession to remove the media item at the stored index. It
 * passes owner.c and the sequence number supplied by the caller.
 */
package unnamed;

import android.os.RemoteException;

import androidx.media3.session.IMediaSession;

public final class RemoveMediaItemCallback implements androidx.media3.session.e.c {
  public final androidx.media3.session.e owner;
  public final int index;

  public RemoveMediaItemCallback(androidx.media3.session.e owner, int index) {
    this.owner = owner;
    this.index = index;
  }

  @Override
  public final void a(IMediaSession iSession, int seq) throws RemoteException {
    iSession.removeMediaItem(owner.c, seq, index);
  }
}
