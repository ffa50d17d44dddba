/*
 * Lazily builds one Retrofit client and exposes one method for each endpoint of
 * WebserviceApiMyXteam. The base URL comes from SocketUtils, and responses are converted with
 * Gson. Each method builds a Call from its arguments, adding device id, device name or OS from
 * MyApplication where an endpoint needs them, and enqueues it so the caller's Callback receives
 * the response asynchronously. getIntance must run before the public static services field is
 * used, because only the constructor assigns it.
 */
package com.belvilor.core.retrofit.belvilor;

import com.google.gson.JsonObject;
import com.belvilor.core.activities.MyApplication;
import com.belvilor.core.chat.socketio.SocketUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class ApiManagerMyXteam {

    /**
     * Retrofit rejects a base URL whose path does not end in a slash, so the value from
     * SocketUtils must satisfy that rule or construction throws.
     */
    private ApiManagerMyXteam() {
        services = new Retrofit.Builder()
                .baseUrl(SocketUtils.Companion.getURL_CHAT_SERVER())
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(WebserviceApiMyXteam.class);

    }

    /**
     * The first call constructs the instance and assigns services, and later calls return the same
     * object.
     */
    public static ApiManagerMyXteam getIntance() {

        if (apiManager == null) {
            apiManager = new ApiManagerMyXteam();
        }

        return apiManager;


    }

    /**
     * Device id, device name and OS are read from MyApplication when the call is made, so they
     * must already be set by then.
     */
    public void loginViaMXTV1(String username, String password, Callback<JsonObject> callback) {
        String deviceId = MyApplication.DEVICE_ID;
        String deviceName = MyApplication.DEVICE_NAME;
        Call<JsonObject> call = services.loginViaMXTV1(username, password, MyApplication.Companion.getOS_MYXTEAM(), deviceId, deviceName);
        call.enqueue(callback);

    }

    public void loginByFirebase(String code, Callback<JsonObject> callback) {
        Call<JsonObject> call = services.loginByFirebase(code);
        call.enqueue(callback);
    }

    public void signupEmail(String name, String email, String password, Callback<JsonObject> callback) {
        String deviceId = MyApplication.DEVICE_ID;
        String deviceName = MyApplication.DEVICE_NAME;
        Call<JsonObject> call = services.signupEmail(name, email, password, MyApplication.Companion.getOS_MYXTEAM(), deviceId, deviceName);
        call.enqueue(callback);

    }

    public void signupMobile(String phone, Callback<JsonObject> callback) {
        Call<JsonObject> call = services.signupMobile(phone);
        call.enqueue(callback);

    }

    /**
     * accessToken travels in the Authorization header, while the other values go in the form body.
     */
    public void signupComplete(String username, String email, String phone, String password, String position, String accessToken, Callback<JsonObject> callback) {
        Call<JsonObject> call = services.signupComplete(username, email, phone, password, position, accessToken);
        call.enqueue(callback);

    }

    /**
     * The authorization value is sent as the Authorization header, not as a form field.
     */
    public void mobileVerified(String phone, String authorization, Callback<JsonObject> callback) {
        Call<JsonObject> call = services.mobileVerified(phone, authorization);
        call.enqueue(callback);

    }
    /**
     * Here the caller supplies deviceId and os, unlike the login and email signup calls, which
     * read them from MyApplication.
     */
    public void updateOneSignalUserId(String accessToken, String oneSignalUserId, String oneSignalAppId, String deviceId, String os, Callback<JsonObject> callback) {
        Call<JsonObject> call = services.updateOneSignalUserId(accessToken, oneSignalUserId, oneSignalAppId, deviceId, os);
        call.enqueue(callback);

    }

    public void removeOneSignalUserId(String accessToken, String oneSignalUserId, Callback<JsonObject> callback) {
        Call<JsonObject> call = services.removeOneSignalUserId(accessToken, oneSignalUserId);
        call.enqueue(callback);

    }
    /**
     * maxCount is sent as a form field, converted to its decimal text.
     */
    public void getUserNotifyUnreadCount(String accessToken, int maxCount, Callback<JsonObject> callback) {
        Call<JsonObject> call = services.getUserNotifyUnreadCount(accessToken, maxCount);
        call.enqueue(callback);

    }
    public void changePassword(String accessToken, String currentPassword, String newPassword, Callback<JsonObject> callback) {
        Call<JsonObject> call = services.changePassword(accessToken, currentPassword, newPassword);
        call.enqueue(callback);

    }

    public void updateUserProfile(String accessToken, String userName, String gender, String birthdate, String phone, Callback<JsonObject> callback) {
        Call<JsonObject> call = services.updateUserProfile(accessToken, userName, gender, birthdate, phone);
        call.enqueue(callback);

    }
    public void getAzureBlobSAS(String accessToken, String blobName, String containerType, Callback<JsonObject> callback) {
        Call<JsonObject> call = services.getAzureBlobSAS(accessToken, blobName, containerType);
        call.enqueue(callback);

    }
    public void updateAvatarLink(String accessToken, String link, Callback<JsonObject> callback) {
        Call<JsonObject> call = services.updateAvatarLink(accessToken, link);
        call.enqueue(callback);
    }

    /**
     * Sends only the OS value, without an access token.
     */
    public void getAppVersion(Callback<JsonObject> callback) {
        Call<JsonObject> call = services.getAppVersion(MyApplication.Companion.getOS_MYXTEAM());
        call.enqueue(callback);

    }
    public void getChatWithCustomRoom(String authorization, String fromGroup, Callback<JsonObject> callback) {
        Call<JsonObject> call = services.getChatWithCustomRoom(authorization, fromGroup);
        call.enqueue(callback);
    }

    /**
     * Stays null until getIntance first runs the constructor. Code that reads it directly must not
     * run before that.
     */
    public static WebserviceApiMyXteam services;
    private static ApiManagerMyXteam apiManager;

}
