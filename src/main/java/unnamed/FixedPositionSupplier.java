/*
 * Supplies a player position that stays at the value given at construction for every call to get.
 */
package unnamed;

import androidx.media3.common.SimpleBasePlayer;

public final class FixedPositionSupplier implements SimpleBasePlayer.PositionSupplier
{
    public final long position;
    
    public FixedPositionSupplier(final long position) {
        super();
        this.position = position;
    }
    
    @Override
    public final long get() {
        return this.position;
    }
}
