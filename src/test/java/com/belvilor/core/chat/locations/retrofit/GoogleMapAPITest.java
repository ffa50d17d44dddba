/*
 * Builds a Retrofit proxy of GoogleMapAPI with a Gson converter and checks the nearby-search
 * request it would send. Calling request() on the returned Call only builds the request, so
 * nothing goes over the network.
 */
package com.belvilor.core.chat.locations.retrofit;

import static org.junit.Assert.assertEquals;

import okhttp3.HttpUrl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

@RunWith(RobolectricTestRunner.class)
public class GoogleMapAPITest {

    /** The nearby search builds its request against the base URL; nothing is sent. */
    @Test
    public void buildsTheNearbySearchRequest() {
        GoogleMapAPI api = new Retrofit.Builder().baseUrl("http://127.0.0.1:3000/maps/api/")
                .addConverterFactory(GsonConverterFactory.create()).build().create(GoogleMapAPI.class);
        // request().url() resolves the method's relative path against the base URL, so the path
        // keeps the /maps/api/ prefix checked below.
        HttpUrl url = api.getNearBy("10.7,106.6", 500, "cafe", "coffee", "k").request().url();
        assertEquals("/maps/api/place/nearbysearch/json", url.encodedPath());
        assertEquals("10.7,106.6", url.queryParameter("location"));
        assertEquals("500", url.queryParameter("radius"));
        assertEquals("coffee", url.queryParameter("keyword"));
    }
}
