/*
 * Retrofit endpoint that fetches the schedule JSON and emits the parsed response through an RxJava
 * Observable.
 */
package air.ITVMobilePlayer.services

import air.ITVMobilePlayer.onr.data.ITVScheduleResponse
import io.reactivex.rxjava3.core.Observable
import retrofit2.http.GET

interface ScheduleApi {

    @GET("/icischedule.json")
    fun getSchedules(
    ): Observable<ITVScheduleResponse>
}
