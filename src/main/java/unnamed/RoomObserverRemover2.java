/*
 * Detaches a captured observer from a Room database's invalidation tracker when run as an RxJava
 * Action.
 */
package unnamed;

import androidx.room.RoomDatabase;
import androidx.room.RxRoom$Companion$createFlowable$1$observer$1;

import io.reactivex.functions.Action;

public final  class RoomObserverRemover2 implements Action {

    public final RoomDatabase database;

    public final RxRoom$Companion$createFlowable$1$observer$1 observer;

    public RoomObserverRemover2(RoomDatabase roomDatabase, RxRoom$Companion$createFlowable$1$observer$1 observer) {
        this.database = roomDatabase;
        this.observer = observer;
    }

    @Override // io.reactivex.functions.Action
    public final void run() {
        RxRoom$Companion$createFlowable$1$observer$1 observer = this.observer;
        // Once this runs, table changes no longer reach this observer; the tracker is fetched at
        // run time rather than at construction.
        this.database.getInvalidationTracker().removeObserver(observer);
    }
}
