// Stand-in for com.androidnetworking (Fast Android Networking, not served by any registry): a POST
// request answered as a JSONObject on the main thread, sent with OkHttp; only the members the app
// calls.
package com.androidnetworking;

import android.os.Handler;
import android.os.Looper;

import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class AndroidNetworking {
    private static final OkHttpClient client = new OkHttpClient();

    public static PostRequestBuilder post(String url) {
        return new PostRequestBuilder(url);
    }

    public static class PostRequestBuilder {
        private final Request.Builder request;

        PostRequestBuilder(String url) {
            request = new Request.Builder().url(url).post(RequestBody.create(null, new byte[0]));
        }

        public PostRequestBuilder addHeaders(String name, String value) {
            request.addHeader(name, value);
            return this;
        }

        /**
         * The priority is ignored in this stub, while Fast Android Networking uses it to order
         * queued requests.
         */
        public PostRequestBuilder setPriority(Priority priority) {
            return this;
        }

        public ANRequest build() {
            return new ANRequest(request.build());
        }
    }

    public static class ANRequest {
        private final Request request;

        ANRequest(Request request) {
            this.request = request;
        }

        public void getAsJSONObject(JSONObjectRequestListener listener) {
            Handler main = new Handler(Looper.getMainLooper());
            client.newCall(request).enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    main.post(() -> listener.onError(new ANError(e)));
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    // The HTTP status is not checked here, so an error status with a JSON body
                    // reaches onResponse; the library reports such responses through onError.
                    String body = response.body().string();
                    try {
                        JSONObject json = new JSONObject(body);
                        main.post(() -> listener.onResponse(json));
                    } catch (JSONException e) {
                        main.post(() -> listener.onError(new ANError(e)));
                    }
                }
            });
        }
    }
}
