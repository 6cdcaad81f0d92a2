/*
 * Hands received ADM messages to ADMMessageHandler through the base receiver.
 */
package air.ITVMobilePlayer.adm;

import com.amazon.device.messaging.ADMMessageReceiver;

public class AdmReceiver extends ADMMessageReceiver {
    public AdmReceiver() {
        super(ADMMessageHandler.class, 4040);
    }
}
