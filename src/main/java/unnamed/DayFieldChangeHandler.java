/*
 * Handles edits to the day field of a date-of-birth form. Accepted text is written to the store's
 * day state and reported together with the current month and year. Rejected text changes nothing,
 * so the field keeps its previous value.
 */
package unnamed;

import android.text.TextUtils;

import androidx.compose.runtime.State;

import com.valbelio.itvplayer.registration.signup.enterdob.DOBStore;
import com.valbelio.itvplayer.registration.signup.enterdob.EnterDOBViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DayFieldChangeHandler implements Function1 {
    public final DOBStore dobStore;
    public final Function2 onFieldChanged;
    public final State month;
    public final State year;

    public DayFieldChangeHandler(DOBStore dobStore, Function2 onFieldChanged, State month, State year) {
        this.dobStore = dobStore;
        this.onFieldChanged = onFieldChanged;
        this.month = month;
        this.year = year;
    }

    @Override
    public final Object invoke(Object obj) {
        String it = (String) obj;
        // Only accept up to two digits for the day
        if (it.length() <= 2 && TextUtils.isDigitsOnly(it)) {
            // Reached for input such as "07", and also for "" because an empty string passes both
            // checks; input such as "123" or "1a" never gets here.
            this.dobStore.getDay().setValue(it);
            // The month and year are read from their State objects at call time, so the report
            // pairs the new day with their latest values and tags the change as DAY.
            this.onFieldChanged.invoke(new EnterDOBViewModel.DobFields(it, (String) this.month.getValue(), (String) this.year.getValue()), EnterDOBViewModel.DobFieldType.DAY);
        }
        return Unit.INSTANCE;
    }
}
