/*
 * Kotlin one-argument function that chooses its action on the captured target by type.
 */
package unnamed;

import androidx.room.RoomDatabase;

import com.valbelio.itvplayer.ui.common.playback.attempt.PlaybackAttemptManagerImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.channels.ChannelsKt;
import kotlinx.coroutines.channels.ReceiveChannel;

public final class MultiActionFunction4 implements Function1 {
	public final Object target;

	public final int type;

	public MultiActionFunction4(Object target, int type) {
		this.target = target;
		this.type = type;
	}

	@Override
	public final Object invoke(Object o) {
		// Type 0 cancels the target channel, using the argument as the cause.
		if(this.type == 0) {
			ChannelsKt.cancelConsumed((ReceiveChannel<?>)this.target, (Throwable)o);
			return Unit.INSTANCE;
		} else if(this.type == 1) {
			// Type 1 returns a new DeferredTaskRunnable that wraps the collector, with the
			// argument as its action; every other branch returns Unit.
			FlowBuilders.FlowCollector2 collector2 = (FlowBuilders.FlowCollector2) this.target;
			Function1 action = (Function1)o;
			return new DeferredTaskRunnable(0, collector2, action);
		} else if(this.type == 2) {
			((PlaybackAttemptManagerImpl)(this.target)).started = false;
			// Type 2 only clears started on the playback attempt manager and ignores the argument.
			return Unit.INSTANCE;
		} else {
			// Any type other than 0, 1 or 2 ends a transaction on the target database.
			RoomDatabase db = (RoomDatabase)this.target;
			RoomDatabase.Companion companion = RoomDatabase.Companion;
			db.getOpenHelper().getWritableDatabase().endTransaction();
			// The refresh runs only once the outermost transaction has ended, so ending a nested
			// transaction does not trigger it.
			if(!db.inTransaction()) {
				db.getInvalidationTracker().refreshVersionsAsync();
			}
		}
		return Unit.INSTANCE;
	}
}
