/*
 * Runnable whose kind chooses the action. Kind 0 passes target as a Context to
 * AppCompatDelegate.e. Any other kind casts target to androidx.media3.session.l and, when its s
 * field is set, calls d with the j field and false.
 */
package unnamed;

import android.content.Context;

import androidx.appcompat.app.AppCompatDelegate;

/** Runs one of two deferred actions on the target, selected by {@code kind}. */
public final class DispatchRunnable6 implements Runnable {
  public final Object target;
  public final int kind;

  public DispatchRunnable6(Object target, int kind) {
    this.target = target;
    this.kind = kind;
  }

  @Override
  public final void run() {
    switch (this.kind) {
      case 0:
        AppCompatDelegate.e((Context) this.target);
        break;
      default:
        {
          final var currentSession = (androidx.media3.session.l) this.target;
          final var sessionListener = currentSession.s;
          // When s is null this branch does nothing.
          if (sessionListener != null) {
            final var currentMediaSession = currentSession.j;
            sessionListener.this$0.d(currentMediaSession, false);
          }
        }
        break;
    }
  }
}
