/*
 * Declares the account endpoints for email checks, password reset, and email and SNS sign-up and
 * sign-in. Each method returns an RxJava Single that Retrofit fills with the Gson-converted body,
 * which is mostly wrapped in Data. The leading slash on each path makes it resolve from the host
 * root of the ApiUrl base. The service is tied to ApiFactory, whose client adds no
 * AuthInterceptor.
 */
package io.pelveren.android.core.net.retrofit.services

import app.core.routing.ScreenName
import api.ServiceBaseUrl
import api.ServiceFactory
import app.util.keymap.StringKeyMap
import io.pelveren.android.core.model.User
import io.pelveren.android.core.net.Data
import io.pelveren.android.core.net.response.EmailAuthResponse
import io.pelveren.android.core.net.response.auth.SignUpResponse
import io.pelveren.android.core.net.retrofit.factory.ApiFactory
import io.pelveren.android.core.net.retrofit.header.ApiHeaders
import io.pelveren.android.core.net.retrofit.url.ApiUrl
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

@ServiceBaseUrl(baseUrl = ApiUrl::class)
@ServiceFactory(factory = ApiFactory::class)
interface AccountService {

    @GET("/account?op=emailAuth")
    fun emailAuth(@Query("email") email: String): Single<Data<EmailAuthResponse>>

    @GET("/account?op=reqResetPassword")
    fun findPassword(@Query("email") email: String): Single<Data<Any>>

    /**
     * Not the same call as signUp below. This method posts to /child with four device query values
     * and returns SignUpResponse without a Data wrapper, and the V2 header sets its content type.
     */
    @ScreenName("signUpResult")
    @Headers(ApiHeaders.APP_SERVER_V2)
    @POST("/child")
    fun signup(
        @Query("deviceId") deviceId: String,
        @Query("model") model: String,
        @Query("mac") mac: String,
        @Query("uuid") uuid: String,
        @Body params: StringKeyMap
    ): Single<SignUpResponse>

    @PUT("/account/password?op=reset")
    fun changePassword(@Body params: StringKeyMap): Single<Data<Any>>

    @Headers(ApiHeaders.APP_SERVER_V3)
    @GET("/user/?op=checkDuplicationByEmail")
    fun checkDuplicationEmail(@Query("email") email: String): Single<Data<Boolean>>

    @POST("/account/signIn")
    fun emailLogin(@Body params: StringKeyMap): Single<Data<User>>

    @POST("/account/signUp")
    fun signUp(@Body params: StringKeyMap): Single<Data<User>>

    /**
     * accountId is an explicit path argument here, and the body itself is wrapped in Data;
     * snsLogin uses the same path with PUT.
     */
    @Headers(ApiHeaders.APP_SERVER_V3)
    @POST("/user/{accountId}")
    fun snsSignUp(@Path("accountId") accountId: String, @Body body: Data<StringKeyMap>): Single<Data<User>>

    @Headers(ApiHeaders.APP_SERVER_V3)
    @PUT("/user/{accountId}?op=signIn")
    fun snsLogin(@Path("accountId") accountId: String, @Body body: Data<StringKeyMap>): Single<Data<User>>

}
