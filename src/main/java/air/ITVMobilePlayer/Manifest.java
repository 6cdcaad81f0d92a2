/*
 * Exposes the fully qualified name of one custom permission as a string constant.
 */
package air.ITVMobilePlayer;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE = "air.ITVMobilePlayer.permission.C2D_MESSAGE";
    }
}
