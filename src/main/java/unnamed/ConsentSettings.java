/*
 * Keeps a consent status for each zzjk key in an EnumMap and turns the map into a compact string.
 * Integer codes are translated into ConsentStatus values before storage. toString writes "1"
 * followed by one status code for each zzjk constant in declaration order, using UNSET for keys
 * that have no entry.
 */
package unnamed;

import com.google.android.gms.measurement.internal.zzjk;

import java.util.EnumMap;

public final class ConsentSettings {
    public final EnumMap settings = new EnumMap(zzjk.class);

    public ConsentSettings(EnumMap enumMap) {
        // putAll copies the entries into this object's own map, so later changes to the argument
        // map do not show here.
        this.settings.putAll(enumMap);
    }

    public final void setConsentFromCode(zzjk zzjk2, int n) {
        // Mapping: -30 gives TCF, -20 gives API, -10 gives MANIFEST, 0 gives API, 30 gives
        // INITIALIZATION, and any other number, for example 5, gives UNSET.
        ConsentStatus consentStatus = n != -30 ? (n != -20 ? (n != -10 ? (n != 0 ? (n != 30 ? ConsentStatus.UNSET : ConsentStatus.INITIALIZATION) : ConsentStatus.API) : ConsentStatus.MANIFEST) : ConsentStatus.API) : ConsentStatus.TCF;
        this.setConsent(zzjk2, consentStatus);
    }

    public final void setConsent(zzjk zzjk2, ConsentStatus consentStatus) {
        this.settings.put(zzjk2, consentStatus);
    }

    public final String toString() {
        // The fixed "1" comes first, then every zzjk constant appends a code whether or not it was
        // set.
        StringBuilder stringBuilder = new StringBuilder("1");
        for (zzjk zzjk2 : zzjk.values()) {
            ConsentStatus consentStatus;
            ConsentStatus consentStatus2 = consentStatus = (ConsentStatus)((Object)this.settings.get((Object)zzjk2));
            if (consentStatus == null) {
                consentStatus2 = ConsentStatus.UNSET;
            }
            stringBuilder.append(consentStatus2.code);
        }
        return stringBuilder.toString();
    }

    public ConsentSettings() {}
}
