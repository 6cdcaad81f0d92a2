// Stand-in for the Velnodex ad-management SDK (see Session): an ad break found in the stream.
package com.velnodex.admanagement;

public class AdBreak {
}
