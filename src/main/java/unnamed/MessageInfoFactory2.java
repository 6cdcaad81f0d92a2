/*
 * Reports whether a class is a zzsh subclass. For such a class it gets the MessageInfo by calling
 * the static g on the subclass and then zzb(3, null, null) on the result. Failures are logged and
 * returned as null rather than thrown.
 */
package unnamed;

import com.google.android.gms.internal.cast.zzsh;

public final class MessageInfoFactory2 implements MessageFactory {
   /**
    * This is a shared instance; the class holds no state.
    */
   public static final MessageInfoFactory2 field_instance = new MessageInfoFactory2();

   @Override
   public final boolean isMessageType(Class messageClass) {
      return zzsh.class.isAssignableFrom(messageClass);
   }

   @Override
   public final MessageInfo getMessageInfo(Class messageClass) {
      if (zzsh.class.isAssignableFrom(messageClass)) {
         try {
            return (MessageInfo) zzsh.g(messageClass.asSubclass(zzsh.class)).zzb(3, null, null);
         } catch (Exception e) {
            ToStringHelper.logException("Unable to get message info for ".concat(messageClass.getName()), e);
            return null;
         }
      }
      // Classes that are not zzsh subclasses are logged as unsupported and also yield null.
      Logger5.logError("Unsupported message type: ".concat(messageClass.getName()));
      return null;
   }
}
