/*
 * Retrofit service with one POST call to /kh/main.php, sent with a JSON Accept header, whose
 * response body becomes an RModel.
 */
package com.calnera.gpsmaps.navigation.ApiClient;

import com.calnera.gpsmaps.navigation.RModel;

import retrofit2.Call;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface APIInterface {
    @Headers("Accept: application/json")

    @POST("/kh/main.php")
    Call<RModel> getGpsData();

}
