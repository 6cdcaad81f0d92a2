/*
 * Year-field change callback for the date-of-birth screen. It stores the new year in the store,
 * then reports the full date fields, with day and month read from their current states, to the
 * change callback tagged as a YEAR edit.
 */
package unnamed;

import androidx.compose.runtime.State;

import com.valbelio.itvplayer.registration.signup.enterdob.DOBStore;
import com.valbelio.itvplayer.registration.signup.enterdob.EnterDOBViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class YearChangeHandler implements Function1 {

    public final DOBStore store;
    public final Function2 onChange;
    public final State dayState;
    public final State monthState;

    public YearChangeHandler(DOBStore dobStore, Function2 onChange, State dayState, State monthState) {
        this.store = dobStore;
        this.onChange = onChange;
        this.dayState = dayState;
        this.monthState = monthState;
    }

    @Override
    public final Object invoke(Object argument) {
        String year = (String) argument;
        // A null year fails here, before either the store or the callback sees it.
        year.getClass();
        this.store.getYear().setValue(year);
        // Day and month are read at call time, so the report pairs the new year with their latest
        // state values.
        this.onChange.invoke(new EnterDOBViewModel.DobFields((String) dayState.getValue(), (String) monthState.getValue(), year), EnterDOBViewModel.DobFieldType.YEAR);
        return Unit.INSTANCE;
    }
}
