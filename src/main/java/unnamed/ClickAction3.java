/*
 * A zero-argument callback whose branch is set by kind at construction. Kind 0 casts target to the
 * password view model and payload to an error event, then forwards the event's type. Any other
 * kind treats target as a string and payload as the main view model. The roles of the two fields
 * swap between branches.
 */
package unnamed;

import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.SponsorClick;
import com.valbelio.itvplayer.ui.main.MainViewModel;
import com.valbelio.itvplayer.ui.profile.password.EnterPasswordViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt__StringsKt;

public final class ClickAction3 implements Function0 {
  public final Object target;

  public final Object payload;

  public final int kind;

  @Override
  public final Object invoke() {
    switch (this.kind) {
      case 0:
        ((EnterPasswordViewModel) this.target).handleEvent(((EnterPasswordViewModel.EnterPasswordEvent.Error) this.payload).getType());
        return Unit.INSTANCE;
      default:
        var blank = false;
        var occurrence = (String) this.target;
        var home = (MainViewModel) this.payload;
        // A null or whitespace-only string sends neither the browser event nor the analytics
        // event.
        if (occurrence == null || StringsKt__StringsKt.isBlank(occurrence)) {
          blank = true;
        }
        if (!blank) {
          var msg = new MainViewModel.UiEvent.OpenInAppBrowser(occurrence);
          // trySend does not suspend. If the channel refuses the event, the sponsor click below is
          // still logged.
          home.uiEvents.trySend_JP2dKIU(msg);
          home.analytics.sendUserJourneyEvent(new SponsorClick(occurrence));
        }
        return Unit.INSTANCE;
    }
  }

  public ClickAction3(int kind, Object target, Object payload) {
    this.target = target;
    this.payload = payload;
    this.kind = kind;
  }
}
