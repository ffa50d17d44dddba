/*
 * Declares the server endpoints as a Retrofit interface. ApiManagerMyXteam creates its
 * implementation and calls these methods. Each endpoint is a form-encoded POST whose raw JSON body
 * comes back as a Gson JsonObject. Tokens travel in the Authorization header rather than in the
 * form. The @Field names are the wire keys and sometimes differ from the Java parameter names, so
 * the annotations define the server contract.
 */
package com.belvilor.core.retrofit.belvilor;

import com.google.gson.JsonObject;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Header;
import retrofit2.http.POST;

public interface WebserviceApiMyXteam {

    @FormUrlEncoded
    @POST("/loginViaMXTV1")
    Call<JsonObject> loginViaMXTV1(@Field("username") String username,
                                   @Field("password") String password,
                                   @Field("os") String os,
                                   @Field("deviceId") String deviceId,
                                   @Field("deviceName") String deviceName);

    @FormUrlEncoded
    @POST("/loginByFirebase")
    Call<JsonObject> loginByFirebase(@Field("code") String code);

    /**
     * The manager passes its name argument here, and it goes out under the key userName.
     */
    @FormUrlEncoded
    @POST("/signup/email")
    Call<JsonObject> signupEmail(@Field("userName") String userName,
                                 @Field("email") String email,
                                 @Field("password") String password,
                                 @Field("os") String os,
                                 @Field("deviceId") String deviceId,
                                 @Field("deviceName") String deviceName);

    /**
     * The phone argument is sent under the key mobile.
     */
    @FormUrlEncoded
    @POST("/signup/mobile")
    Call<JsonObject> signupMobile(@Field("mobile") String phone);

    @FormUrlEncoded
    @POST("/signup/complete")
    Call<JsonObject> signupComplete(@Field("userName") String userName,
                                    @Field("email") String email,
                                    @Field("phone") String phone,
                                    @Field("password") String password,
                                    @Field("position") String position,
                                    @Header("Authorization") String accountToken);

    /**
     * The Authorization header carries authorizationMobile, and the number goes under the key
     * mobile.
     */
    @FormUrlEncoded
    @POST("/user/mobileVerified")
    Call<JsonObject> mobileVerified(@Field("mobile") String phone,
                                    @Header("Authorization") String authorizationMobile);

    /**
     * The token goes in the header, and the two ids, the device id and the OS are sent as form
     * fields.
     */
    @FormUrlEncoded
    @POST("/user/updateOneSignalUserId")
    Call<JsonObject> updateOneSignalUserId(@Header("Authorization") String accessToken,
                                           @Field("oneSignalUserId") String oneSignalUserId,
                                           @Field("oneSignalAppId") String oneSignalAppId,
                                           @Field("deviceId") String deviceId,
                                           @Field("os") String os);

    @FormUrlEncoded
    @POST("/user/removeOneSignalUserId")
    Call<JsonObject> removeOneSignalUserId(@Header("Authorization") String accessToken,
                                           @Field("oneSignalUserId") String oneSignalUserId);

    /**
     * The int is converted with toString, so 20 is sent as "20".
     */
    @FormUrlEncoded
    @POST("/user/GetUserNotifyUnreadCount")
    Call<JsonObject> getUserNotifyUnreadCount(@Header("Authorization") String accessToken,
                                              @Field("maxCount") int maxCount);

    @FormUrlEncoded
    @POST("/user/changePassword")
    Call<JsonObject> changePassword(@Header("Authorization") String accessToken,
                                    @Field("currentPassword") String currentPassword,
                                    @Field("newPassword") String newPassword);
    /**
     * The dob and mobile parameters are sent under those same keys, while the manager calls them
     * birthdate and phone.
     */
    @FormUrlEncoded
    @POST("/user/updateUserProfile")
    Call<JsonObject> updateUserProfile(@Header("Authorization") String accessToken,
                                       @Field("userName") String userName,
                                       @Field("gender") String gender,
                                       @Field("dob") String dob,
                                       @Field("mobile") String mobile);
    /**
     * Sends blobName and containerType as form fields, with the token in the Authorization header.
     */
    @FormUrlEncoded
    @POST("/app/GetAzureBlobSAS")
    Call<JsonObject> getAzureBlobSAS(@Header("Authorization") String accessToken,
                                     @Field("blobName")String blobName,
                                     @Field("containerType")String containerType);

    @FormUrlEncoded
    @POST("/user/UpdateAvatarLink")
    Call<JsonObject> updateAvatarLink(@Header("Authorization") String accessToken,
                                      @Field("link") String link);

    /**
     * Takes no Authorization header; only the OS value is sent.
     */
    @FormUrlEncoded
    @POST("/app/GetAppVersion")
    Call<JsonObject> getAppVersion(@Field("os") String os);

    /**
     * The token parameter becomes the Authorization header, and fromGroup is sent as a form field.
     */
    @FormUrlEncoded
    @POST("/room/getChatWithCustomRoom")
    Call<JsonObject> getChatWithCustomRoom(@Header("Authorization") String token,
                                           @Field("fromGroup") String fromGroup);
}
