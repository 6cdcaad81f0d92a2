package com.valbelio.itvplayer.services.playlistservice

/**
 * An exception describing an error that has occured from playlist service requests.
 *
 * @property statusCode indicating the type of the error
 * @property transactionId id of the current transaction
 * @param cause underlying cause of the error
 */
class PlaylistServiceException(
        val statusCode: Int,
        val transactionId: String = "",
        cause: Throwable? = null
) : Exception(cause) {

    /**
     * Contains contant definitions.
     */
    companion object {

        /**
         * Play Service User Not in Supported Countries Error Code
         */
        const val FORBIDDEN_ERROR_CODE = 403

        /**
         * Play Service User Not Confirmed UK Residence Error Code
         */
        const val NOT_CONFIRMED_UK_RESIDENCY_ERROR_CODE = 443

        /**
         * Utility method to detect if a status code indicates that playlist service
         * request was geo blocked.
         *
         * @param statusCode status code of an error
         * @return true if the status code indicates a geo blocking, false otherwise
         */
        fun isGeoBlockingError(statusCode: Int): Boolean {
            // Only 403 counts as geo blocking. Every other status, including 443, returns false.
            return statusCode == FORBIDDEN_ERROR_CODE
        }

        /**
         * Utility method to detect if a status code indicates that playlist service
         * request was performed by user when residency in UK was not confirmed.
         *
         * @param statusCode status code of an error
         * @return true if the status code indicates this, false otherwise
         */
        fun isNotConfirmedUkResidencyError(statusCode: Int): Boolean {
            // This matches 443 only, so a single status code never satisfies both this check and
            // isGeoBlockingError.
            return statusCode == NOT_CONFIRMED_UK_RESIDENCY_ERROR_CODE
        }
    }
}
