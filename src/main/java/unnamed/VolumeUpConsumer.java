/*
 * Consumer that raises the device volume on each AudioVolumeController it receives, with two small
 * static helpers.
 */
package unnamed;

import androidx.media3.common.util.Consumer;

import java.util.Map;

public final class VolumeUpConsumer implements Consumer {
    /**
     * Integer.hashCode(i) is i itself, so i=2, i2=3, i3=31 gives (2+3)*31=155.
     */
    public static int combineHash(int i, int i2, int i3) {
        return (Integer.hashCode(i) + i2) * i3;
    }

    /**
     * Appends the map's string form, then c, and returns the builder's whole content so far.
     */
    public static String appendAndGet(StringBuilder sb, Map map, char c) {
        sb.append(map);
        sb.append(c);
        return sb.toString();
    }

    @Override
    public void accept(Object obj) {
        ((AudioVolumeController) obj).increaseDeviceVolume();
    }
}
