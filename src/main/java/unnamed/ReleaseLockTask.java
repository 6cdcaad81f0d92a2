/*
 * Runnable that calls a_2.d on its owner while holding the owner's lock m, and unlocks in finally
 * even if d throws.
 */
package unnamed;

import com.google.android.gms.common.api.internal.a_2;

import java.util.concurrent.locks.Lock;

public final class ReleaseLockTask implements Runnable {

  public final a_2 owner;

  public ReleaseLockTask(a_2 owner) {
    this.owner = owner;
  }

  @Override
  public final void run() {
    Lock lock = this.owner.m;
    lock.lock();
    try {
      a_2.d(this.owner);
    } finally {
      lock.unlock();
    }
  }
}
