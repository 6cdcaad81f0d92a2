/*
 * Reads the title, first name and last name from a NameStore and turns empty strings into null. It
 * then hands the three values to EnterNameViewModel.validateFields as one NameFields value.
 */
package unnamed;

import com.valbelio.itvplayer.registration.signup.entername.EnterNameViewModel;
import com.valbelio.itvplayer.registration.signup.entername.NameStore;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final /* synthetic */ class NameValidationAction implements Function0 {
  public final /* synthetic */ NameStore f$0;
  public final /* synthetic */ EnterNameViewModel f$1;

  public /* synthetic */ NameValidationAction(NameStore nameStore, EnterNameViewModel enterNameViewModel) {
    this.f$0 = nameStore;
    this.f$1 = enterNameViewModel;
  }

  @Override // kotlin.jvm.functions.Function0
  public final Object invoke() {
    NameStore nameStore = this.f$0;
    EnterNameViewModel enterNameViewModel = this.f$1;
    // Each stored value must be non-null, since length() is called on it.
    String str = (String) nameStore.getTitle().getValue();
    String str2 = null;
    // For example, title "Mr", first name "" and last name "" yield NameFields("Mr", null, null).
    String str3 = str.length() == 0 ? null : str;
    String str4 = (String) nameStore.getFirstName().getValue();
    String str5 = str4.length() == 0 ? null : str4;
    String str6 = (String) nameStore.getLastName().getValue();
    if (!(str6.length() == 0)) {
      str2 = str6;
    }
    enterNameViewModel.validateFields(new EnterNameViewModel.NameFields(str3, str5, str2));
    return Unit.INSTANCE;
  }
}
