/*
 * Handles one of two value callbacks chosen by kind, casting owner to the type that branch needs.
 * Kind 0 stores a text field value into a MutableState; any other kind passes a user status to the
 * MainViewModel.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.text.input.TextFieldValue;

import com.valbelio.itvplayer.core.model.user.User;
import com.valbelio.itvplayer.ui.main.MainViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ValueOrStatusHandler implements Function1 {
    /**
     * Must agree with owner's runtime type, or invoke throws ClassCastException.
     */
    public final int kind;
    public final Object owner;

    public ValueOrStatusHandler(Object obj, int i) {
        this.kind = i;
        this.owner = obj;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.kind;
        Object ownerObj = this.owner;
        switch (i) {
            case 0:
                MutableState previous = (MutableState) ownerObj;
                TextFieldValue textFieldValue = (TextFieldValue) obj;
                textFieldValue.getClass();
                // The whole TextFieldValue, including its selection, replaces the previous value.
                previous.setValue(textFieldValue);
                return Unit.INSTANCE;
            default:
                MainViewModel mainViewModel = (MainViewModel) ownerObj;
                User.Status status = (User.Status) obj;
                // A null status throws NullPointerException here, so the view model is never
                // called with null.
                status.getClass();
                mainViewModel.updateUserStatus(status);
                return Unit.INSTANCE;
        }
    }
}
