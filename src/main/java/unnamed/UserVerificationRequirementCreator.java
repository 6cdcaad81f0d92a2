/*
 * Rebuilds a UserVerificationRequirement from a Parcel by reading one string and resolving it with
 * fromString. A string that fromString rejects with zzbc goes to ExceptionHandler.handle, and the
 * method yields null instead of an object.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.fido.fido2.api.common.UserVerificationRequirement;
import com.google.android.gms.fido.fido2.api.common.zzbc;

public final class UserVerificationRequirementCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        String readString = parcel.readString();
        try {
            return UserVerificationRequirement.fromString(readString);
        } catch (zzbc e) {
            ExceptionHandler.handle(e);
            return null;
        }
    }

    /**
     * Allocates a typed array of the requested length whose slots all start null.
     */
    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new UserVerificationRequirement[i];
    }
}
