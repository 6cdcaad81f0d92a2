package com.valbelio.itvplayerlibrary.mercury.service.whatson;

import com.valbelio.itvplayerlibrary.mercury.model.whatson.WhatsOnSchedule;

import retrofit2.Call;
import retrofit2.http.GET;

/**
 * API interface for Mercury getting the whats on data.
 *
 */
public interface WhatsOnApi {

    /**
     * The leading slash makes this path resolve from the host root, ignoring any base URL path.
     */
    @GET("/api/xml/dotcom/whatsonschedule/today")
    Call<WhatsOnSchedule> getWhatsOnScheduleToday();
}
