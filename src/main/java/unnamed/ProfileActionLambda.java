/*
 * No-argument lambda whose action depends on kind. Kind 0 sends the edit-profile screen-opened
 * event, 1 navigates to who-is-watching and 2 returns an iterator over an unsigned int array. Kind
 * 3 and any other value pass the target to other library calls and return what those calls return.
 */
package unnamed;

import androidx.navigation.NavHostController;

import com.valbelio.itvplayer.ui.profile.edit.main.EditProfileViewModel;
import com.valbelio.itvplayer.ui.profile.main.ProfileNavHostKt;

import kotlin.UIntArray;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ProfileActionLambda implements Function0 {
  public final int kind;
  public final Object target;

  public ProfileActionLambda(Object target, int kind) {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public final Object invoke() {
    Object target = this.target;
    // The target must match the type each case casts it to, or invoke throws a ClassCastException.
    switch (this.kind) {
      case 0:
        ((EditProfileViewModel) target).sendScreenOpenedEvent();
        return Unit.INSTANCE;

      case 1:
        ProfileNavHostKt.navigateToWhoIsWatching((NavHostController) target);
        return Unit.INSTANCE;

      case 2:
        return UIntArray.iterator_impl((int[]) target);

      case 3:
        return com.braze.support.c.d(target);

      default:
        return bo.app.d0.c((bo.app.a0) target);
    }
  }
}
