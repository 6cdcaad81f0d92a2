/*
 * Shows a user message as an alert dialog and sets up handling for the response. From the
 * message's type it sends one matching user-journey event and chooses the button texts. It then
 * displays the dialog through the presenter's navigator. Finally it subscribes to the presenter's
 * dialog notifier with a CastAllowedResponseAction that carries the message, the presenter and
 * onDismiss. The subscription is kept in the presenter's disposables.
 */
package unnamed;

import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.HardUpgradeKillSwitchMessage;
import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.InfoKillSwitchMessage;
import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.NoKillSwitchMessageDisplayed;
import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.SoftUpgradeKillSwitchMessage;
import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.UnsupportedDeviceKillSwitchMessage;
import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.UserJourneyEvent;
import com.valbelio.itvplayer.core.domain.resources.ResourceProvider;
import com.valbelio.itvplayer.core.model.usermessage.UserMessage;
import com.valbelio.itvplayer.ui.common.usermessage.UserMessagePresenterImpl;
import com.valbelio.itvplayer.ui.dialogs.DialogNavigator;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class UserMessageDialogHandler implements Function1 {

   public final UserMessagePresenterImpl presenter;
   public final Function0 onDismiss;

   public UserMessageDialogHandler(UserMessagePresenterImpl presenter, Function0 onDismiss) {
      this.presenter = presenter;
      this.onDismiss = onDismiss;
   }

   @Override
   public Object invoke(Object argument) {
      UserMessage message = (UserMessage) argument;
      // Null check: a null message throws before any event is sent or dialog is shown.
      message.getClass();
      UserMessagePresenterImpl presenter = this.presenter;
      ResourceProvider resourceProvider = presenter.resourceProvider;
      // The mapping turns the type's ordinal into case numbers 1 to 5. Both switches below index
      // it the same way, so case 2 means the same type in each.
      int[] typeMapping = UserMessagePresenterImpl.WhenMappings.$EnumSwitchMapping$0;

      UserJourneyEvent event;
      switch (typeMapping[message.getType().ordinal()]) {
         case 1:
            event = UnsupportedDeviceKillSwitchMessage.INSTANCE;
            break;
         case 2:
            event = HardUpgradeKillSwitchMessage.INSTANCE;
            break;
         case 3:
            event = SoftUpgradeKillSwitchMessage.INSTANCE;
            break;
         case 4:
            event = InfoKillSwitchMessage.INSTANCE;
            break;
         case 5:
            event = NoKillSwitchMessageDisplayed.INSTANCE;
            break;
         default:
            // Any other mapped value ends here: no event is sent and no dialog is shown.
            TrackGroupCreator.throwNoWhenBranch();
            return null;
      }

      // The event is sent before the dialog is built, so it is tracked even if showing the dialog
      // fails later.
      presenter.userJourneyTracker.sendUserJourneyEvent(event);

      // First: positive button text, second: optional negative button text
      Pair buttons;
      // Case 2 gets a single upgrade button and case 3 adds a skip button. Cases 1, 4 and 5 get a
      // single OK button.
      switch (typeMapping[message.getType().ordinal()]) {
         case 2:
            buttons = new Pair<>(com.valbelio.itvplayer.ui.R.string.word_upgrade, null);
            break;
         case 3:
            buttons = new Pair<>(com.valbelio.itvplayer.ui.R.string.word_upgrade,
                    com.valbelio.itvplayer.ui.R.string.word_skip);
            break;
         default:
            buttons = new Pair<>(com.valbelio.itvplayer.ui.R.string.word_ok, null);
            break;
      }

      DialogNavigator dialogNavigator = presenter.dialogNavigator;
      String header = message.getHeader();
      String body = message.getBody();
      String positiveText = resourceProvider.getString(((Number) buttons.getFirst()).intValue());
      Integer negativeTextRes = (Integer) buttons.getSecond();
      String negativeText;
      // A null second value gives a dialog with one button: negativeText stays null and no string
      // lookup is made.
      if (negativeTextRes != null) {
         negativeText = resourceProvider.getString(negativeTextRes.intValue());
      } else {
         negativeText = null;
      }

      dialogNavigator.displayAlertDialog(header, body, positiveText, negativeText, null, false);
      // The subscription is made after the dialog is displayed.
      Observable dialogNotifier = presenter.dialogMessenger.getDialogNotifier();
      CastAllowedResponseAction responseAction = new CastAllowedResponseAction(1, message, presenter, this.onDismiss);
      Disposable disposable = dialogNotifier.subscribe(new ForwardingConsumer(1, responseAction));
      disposable.getClass();
      // The subscription is kept in the presenter's disposables; this method keeps no other
      // reference to dispose it.
      presenter.addToDisposables(disposable);
      return Unit.INSTANCE;
   }
}
