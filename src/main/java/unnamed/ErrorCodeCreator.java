/*
 * Parcelable creator for ErrorCode: createFromParcel reads one int and maps it with
 * ErrorCode.toErrorCode, and newArray returns an ErrorCode array of the requested size.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.fido.u2f.api.common.ErrorCode;

public final class ErrorCodeCreator implements Parcelable.Creator {
   public ErrorCodeCreator() {
   }

   @Override
   public final Object createFromParcel(Parcel parcel) {
      int code = parcel.readInt();
      return ErrorCode.toErrorCode(code);
   }

   @Override
   public final Object[] newArray(int size) {
      return new ErrorCode[size];
   }
}
