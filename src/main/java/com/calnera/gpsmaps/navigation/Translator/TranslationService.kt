package com.calnera.gpsmaps.navigation.Translator

import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/**
 * The translation service, reached through APIClient.getClient(). from and to are language codes.
 */
interface TranslationService {
    @FormUrlEncoded
    @POST("/translate")
    fun translate(
        @Field("text") text: String,
        @Field("from") from: String,
        @Field("to") to: String
    ): Call<TranslationResponse>
}

/**
 * The service's answer: {"translated": "..."}.
 */
class TranslationResponse {
    var translated: String? = null
}
