/*
 * Handles edits to the year box of a date-of-birth form. Input that is at most four characters and
 * made only of digits is written to the DOB store's year, then reported through the change
 * callback together with the current day and month state values, tagged as the YEAR field. Any
 * other input is dropped, so the stored year keeps its last accepted value. The generic invoke
 * casts its argument to String and returns Unit.
 */
package unnamed;

import android.text.TextUtils;

import androidx.compose.runtime.State;

import com.valbelio.itvplayer.registration.signup.enterdob.DOBStore;
import com.valbelio.itvplayer.registration.signup.enterdob.EnterDOBViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DobYearChangeListener implements Function1 {
    public final State $dayState;
    public final DOBStore $dobStore;
    public final Function2 $onDobChanged;
    public final State $monthState;

    public DobYearChangeListener(DOBStore dobStore, Function2 onDobChanged, State dayState, State monthState) {
        this.$dobStore = dobStore;
        this.$onDobChanged = onDobChanged;
        this.$dayState = dayState;
        this.$monthState = monthState;
    }

    public final void invoke(String newYear) {
        // TextUtils.isDigitsOnly is true for an empty string, so clearing the box is accepted.
        // "1990" passes, while "19901" and "19a0" are ignored.
        if (newYear.length() <= 4 && TextUtils.isDigitsOnly(newYear)) {
            this.$dobStore.getYear().setValue(newYear);
            // The store is updated first, so anything the callback reads from the store already
            // sees the new year.
            this.$onDobChanged.invoke(new EnterDOBViewModel.DobFields((String) this.$dayState.getValue(), (String) this.$monthState.getValue(), newYear), EnterDOBViewModel.DobFieldType.YEAR);
        }
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        invoke((String) obj);
        return Unit.INSTANCE;
    }
}
