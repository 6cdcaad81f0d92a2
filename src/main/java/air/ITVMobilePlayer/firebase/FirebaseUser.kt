/*
 * Keeps one process-wide user id in a singleton; isLogged is true exactly when that id is
 * non-empty.
 */
package air.ITVMobilePlayer.firebase

object FirebaseUser {
    const val UNDEFINED = ""

    private var itvUserID = UNDEFINED

    fun getITVUserID(): String {
        return itvUserID
    }

    fun isLogged(): Boolean {
        return itvUserID.isNotEmpty()
    }

    fun setITVUserId(userId: String) {
        itvUserID = userId
    }
}
