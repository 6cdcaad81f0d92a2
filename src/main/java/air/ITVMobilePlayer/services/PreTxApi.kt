package air.ITVMobilePlayer.services

/**
 * The pre-transmission metadata service; NetworkModule builds it on its own Retrofit.
 */
interface PreTxApi
