/*
 * Serves two callback interfaces over one target object. As an RxJava BiFunction it forwards both
 * inputs to a ResumeInfoCombiner and returns the resulting ResumeContentInfo. As the media session
 * callback it sets the video surface. The target's class decides which use works without a cast
 * failure.
 */
package unnamed;

import android.os.RemoteException;

import androidx.media3.session.IMediaSession;

import com.valbelio.itvplayer.core.model.crossresume.ResumeContentInfo;

import io.reactivex.functions.BiFunction;

public final class ResumeContentMapper implements BiFunction, androidx.media3.session.e.c {
    public final Object target;

    public ResumeContentMapper(Object obj) {
        this.target = obj;
    }

    @Override // androidx.media3.session.e.c
    public void a(IMediaSession iMediaSession, int i) throws RemoteException {
        // The target must be the session class here or the cast throws; the surface passed along
        // with the target's c and i is null.
        iMediaSession.setVideoSurface(((androidx.media3.session.e) this.target).c, i, null);
    }

    @Override // io.reactivex.functions.BiFunction
    public Object apply(Object obj, Object obj2) {
        return (ResumeContentInfo) ((ResumeInfoCombiner) this.target).invoke(obj, obj2);
    }
}
