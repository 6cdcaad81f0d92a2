/*
 * Runs one of several zero-argument actions chosen by an integer kind, applied to a single stored
 * target. Case 0 moves an attempt to its next check, or ends it. It does this by reading and
 * writing the AttemptManager's currentAttempt, attemptInProgress flag, checks provider and
 * resolver. The other cases cast the target and either invoke it, build a DAO or return the value
 * of one static call.
 */
package unnamed;

import android.app.Activity;

import com.braze.push.BrazeFirebaseMessagingService;
import com.braze.ui.inappmessage.InAppMessageActivityTransitionCoordinator;
import com.valbelio.itvplayer.core.domain.features.attempt.Attempt;
import com.valbelio.itvplayer.core.domain.features.attempt.AttemptManager;
import com.valbelio.itvplayer.dependencies.android.database.ItvDatabase_Impl;
import com.valbelio.itvplayer.dependencies.android.database.tables.billing.dao.AmazonReceiptDao_Impl;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DispatchingInvoker implements Function0 {
    /**
     * Selects the branch; any value above four goes to the default branch, which expects a
     * Throwable target.
     */
    public final int kind;
    public final Object target;

    public DispatchingInvoker(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                AttemptManager attemptManager = (AttemptManager) obj;
                Function0 function0 = attemptManager.attemptFinished;
                Attempt attempt = attemptManager.currentAttempt;
                // With no current attempt, nothing happens and Unit is returned.
                if (attempt != null) {
                    // An invalid attempt ends without resolution. In-progress is cleared, the
                    // finished callback runs only if loading was shown, and the attempt is
                    // dropped.
                    if (!attempt.isValid()) {
                        Attempt attempt2 = attemptManager.currentAttempt;
                        if (attempt2 != null) {
                            attemptManager.attemptInProgress = false;
                            if (attempt2.getShouldShowLoading()) {
                                function0.invoke();
                            }
                        }
                        attemptManager.currentAttempt = null;
                    } else {
                        // Advances the check index first, so the comparison below sees the next
                        // index. For example, with three checks, index 1 becomes 2 and check 2
                        // runs, while index 2 becomes 3, which ends the attempt.
                        attempt.setCurrentCheckIndex(attempt.getCurrentCheckIndex() + 1);
                        if (attempt.getCurrentCheckIndex() < attemptManager.checksProvider.getChecksCount()) {
                            // More checks remain, so the check at the new index runs, and the
                            // attempt stays current and in progress.
                            attemptManager.runCurrentCheck();
                        } else {
                            Attempt attempt3 = attemptManager.currentAttempt;
                            if (attempt3 != null) {
                                attemptManager.attemptInProgress = false;
                                if (attempt3.getShouldShowLoading()) {
                                    function0.invoke();
                                }
                            }
                            // After the last check, the attempt is resolved, and currentAttempt is
                            // left set, unlike the invalid path.
                            attemptManager.attemptResolver.resolveAttempt(attempt);
                        }
                    }
                }
                return Unit.INSTANCE;
            case 1:
                return BrazeFirebaseMessagingService.Companion.a((Map) obj);
            case 2:
                return InAppMessageActivityTransitionCoordinator.b((Activity) obj);
            case 3:
                ItvDatabase_Impl db = (ItvDatabase_Impl) obj;
                // The read static field is not used; only the database is needed to build the DAO.
                int initialState = ItvDatabase_Impl.INITIAL_STATE;
                return new AmazonReceiptDao_Impl(db);
            case 4:
                ((Function0) obj).invoke();
                return Unit.INSTANCE;
            case 5:
                return bo.app.b2.b((String) obj);
            default:
                return bo.app.h2.b((Throwable) obj);
        }
    }
}
