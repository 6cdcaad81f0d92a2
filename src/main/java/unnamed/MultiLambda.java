/*
 * One-argument callback whose behaviour depends on variant. Variant 0 stores a layout's size and x
 * position in two state holders. Variant 1 inserts a profile entity through a DAO's insert adapter
 * on the given connection and returns the new id. Any other value checks a password string and
 * sets an input-field state. first and second hold the captured objects and must have the types
 * that the chosen branch casts them to.
 */
package unnamed;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.layout.LayoutCoordinatesKt;
import androidx.compose.ui.unit.IntSize;
import androidx.sqlite.SQLiteConnection;

import com.valbelio.itvplayer.core.ui.inputfield.InputFieldState;
import com.valbelio.itvplayer.dependencies.android.database.tables.profiles.dao.ProfilesDao_Impl;
import com.valbelio.itvplayer.dependencies.android.database.tables.profiles.entities.ProfileEntity;
import com.valbelio.itvplayer.registration.signin.SignInViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class MultiLambda implements Function1 {
    public final int variant;
    public final Object first;
    public final Object second;

    public MultiLambda(int i, Object obj, Object obj2) {
        this.variant = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                MutableState state = (MutableState) this.first;
                MutableFloatState state2 = (MutableFloatState) this.second;
                LayoutCoordinates coordinates = (LayoutCoordinates) obj;
                // getClass() acts as a null check here: it throws NullPointerException on a null
                // argument before any state is written.
                coordinates.getClass();
                state.setValue(IntSize.box_impl(coordinates.getSize_YbymL2g()));
                // positionInParent returns an Offset, and only its x part is stored in the float
                // state.
                state2.setFloatValue(Offset.getX_impl(LayoutCoordinatesKt.positionInParent(coordinates)));
                return Unit.INSTANCE;
            case 1:
                ProfilesDao_Impl dao = (ProfilesDao_Impl) this.first;
                ProfileEntity profileEntity = (ProfileEntity) this.second;
                SQLiteConnection connection = (SQLiteConnection) obj;
                ProfilesDao_Impl.Companion companion = ProfilesDao_Impl.Companion;
                connection.getClass();
                // The row id returned by the insert adapter becomes the callback's result.
                return dao.profileInsertAdapter.insertAndReturnId(connection, profileEntity);
            default:
                MutableState state3 = (MutableState) this.first;
                SignInViewModel signInViewModel = (SignInViewModel) this.second;
                String str = (String) obj;
                str.getClass();
                // A valid password sets Success; anything else sets the field back to Active
                // rather than to an error state.
                state3.setValue(signInViewModel.isPasswordValid(str) ? InputFieldState.Success.INSTANCE : InputFieldState.Active.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
