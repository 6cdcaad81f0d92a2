/*
 * RxJava completion action that tells CptUserJourneyTracker that sending a payload has finished;
 * it holds no state.
 */
package unnamed;

import com.valbelio.itvplayer.services.cpt.CptUserJourneyTracker;

import io.reactivex.functions.Action;

public final class JourneyTrackerCompleteAction implements Action {
    @Override // io.reactivex.functions.Action
    public final void run() {
        CptUserJourneyTracker.onSendPayloadComplete();
    }
}
