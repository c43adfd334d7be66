package com.calnera.gpsmaps.navigation.ApiClient;

import android.os.Handler;
import android.os.Looper;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Retrofit for the app's server. Its address is the setting app.server.url (a system property),
 * this machine by default. Callbacks come back on the main thread.
 */
public class APIClient {

    public static final String DEFAULT_SERVER_URL = "http://127.0.0.1:8080/";

    public static Retrofit getClient() {
        final Handler mainHandler = new Handler(Looper.getMainLooper());
        return new Retrofit.Builder()
                .baseUrl(System.getProperty("app.server.url", DEFAULT_SERVER_URL))
                .addConverterFactory(GsonConverterFactory.create())
                .callbackExecutor(mainHandler::post)
                .build();
    }
}
