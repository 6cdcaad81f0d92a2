/*
 * Subscription logic for an observable of Room table changes. Each subscriber gets its own
 * invalidation observer for the given tables, and that observer is removed on dispose. Each
 * subscriber also receives one initial RxRoom.NOTHING signal.
 */
package unnamed;

import androidx.room.RoomDatabase;
import androidx.room.RxRoom;
import androidx.room.RxRoom$Companion$createObservable$1$observer$1;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.disposables.Disposables;

public final class RoomInvalidationObservable implements ObservableOnSubscribe {
    public final RoomDatabase db;
    public final String[] tableNames;

    public RoomInvalidationObservable(RoomDatabase roomDatabase, String[] tableNames) {
        this.db = roomDatabase;
        this.tableNames = tableNames;
    }

    @Override
    public final void subscribe(ObservableEmitter observableEmitter) {
        observableEmitter.getClass();
        RxRoom$Companion$createObservable$1$observer$1 observer = new RxRoom$Companion$createObservable$1$observer$1(this.tableNames, observableEmitter);
        RoomDatabase roomDatabase = this.db;
        // The observer pushes an emission to this subscriber whenever one of the named tables is
        // invalidated.
        roomDatabase.getInvalidationTracker().addObserver(observer);
        // On dispose, the tracker drops this subscriber's observer.
        observableEmitter.setDisposable(Disposables.fromAction(new RoomObserverRemover(roomDatabase, observer)));
        // Because the observer is registered first, a change made right after this initial signal
        // still reaches the subscriber.
        observableEmitter.onNext(RxRoom.NOTHING);
    }
}
