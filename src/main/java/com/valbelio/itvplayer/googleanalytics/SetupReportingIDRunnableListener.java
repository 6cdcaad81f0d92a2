/*
 * Callback that receives a reporting id once it has been fetched.
 */
package com.valbelio.itvplayer.googleanalytics;

interface SetupReportingIDRunnableListener {
    void onReportingIdFetched(String reportingId);
}
