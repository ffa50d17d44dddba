/*
 * Declares one Retrofit GET on the relative path place/nearbysearch/json; each argument becomes a
 * query parameter, and the body is read as PlacesResults.
 */
package com.belvilor.core.chat.locations.retrofit;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface GoogleMapAPI {
    @GET("place/nearbysearch/json")
    Call<PlacesResults> getNearBy(
            @Query("location") String location,
            @Query("radius") int distance,
            @Query("type") String type,
            @Query("keyword") String keyword,
            @Query("key") String key
    );
}
