/*
 * Declares the endpoints that act on one child under one user: phone book, contacts, SMS and usage
 * history, school news, unpairing, and per-app store controls. No method binds {userId} or
 * {childId}. The service is built with UserChildApiFactory, whose client adds
 * UserChildPathInterceptor after the auth interceptor. Calls return RxJava Singles that wrap Data
 * results, and the APP_SERVER_V3 header is sent only by the methods that declare it.
 */
package io.pelveren.android.core.net.retrofit.services

import api.ServiceBaseUrl
import api.ServiceFactory
import app.util.keymap.StringKeyMap
import io.pelveren.android.core.model.Child
import io.pelveren.android.core.model.KakaoContact
import io.pelveren.android.core.model.store.StoreAppInfo
import io.pelveren.android.core.net.Data
import io.pelveren.android.core.net.info.StoreInfo
import io.pelveren.android.core.net.response.DailyHistoryResponse
import io.pelveren.android.core.net.response.EmptyResponse
import io.pelveren.android.core.net.response.KakaoContactsResponse
import io.pelveren.android.core.net.response.PhoneBookResponse
import io.pelveren.android.core.net.response.PlayStoreWeeklyHistoryResponse
import io.pelveren.android.core.net.response.SchoolNewsResponse
import io.pelveren.android.core.net.response.SmsResponse
import io.pelveren.android.core.net.response.StoreAppConfigResponse
import io.pelveren.android.core.net.response.auth.AppLegalAuthResponse
import io.pelveren.android.core.net.response.auth.LegalAuthStatusResponse
import io.pelveren.android.core.net.retrofit.factory.UserChildApiFactory
import io.pelveren.android.core.net.retrofit.header.ApiHeaders
import io.pelveren.android.core.net.retrofit.url.ApiUrl
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * 사용자의 자녀 단말에 대한 API 서비스
 */
@ServiceBaseUrl(baseUrl = ApiUrl::class)
@ServiceFactory(factory = UserChildApiFactory::class)
interface UserChildService {

    /******************************************************
     * Phone Book
     ******************************************************/
    @GET("/user/{userId}/child/{childId}/phoneBooks")
    fun getChildPhoneBook(): Single<Data<PhoneBookResponse>>

    @PUT("/user/{userId}/child/{childId}/phoneBooks")
    fun pushChildPhoneBook(): Single<Data<Any>>


    /******************************************************
     * KAKAO CONTACT
     ******************************************************/
    @GET("/user/{userId}/child/{childId}/contact?op=list")
    fun getKakaoContacts(): Single<Data<KakaoContactsResponse>>

    /**
     * The Long parameter, named userId, fills {contactId}; updateKakaoContact and
     * deleteKakaoContact below bind it the same way.
     */
    @GET("/user/{userId}/child/{childId}/contact/{contactId}")
    fun getKakaoContact(@Path("contactId") userId: Long): Single<Data<KakaoContact>>

    @POST("/user/{userId}/child/{childId}/contact")
    fun registerKakaoContact(@Body params: StringKeyMap): Single<Data<KakaoContact>>

    @PUT("/user/{userId}/child/{childId}/contact/{contactId}")
    fun updateKakaoContact(@Path("contactId") userId: Long, @Body params: StringKeyMap): Single<Data<KakaoContact>>

    @DELETE("/user/{userId}/child/{childId}/contact/{contactId}")
    fun deleteKakaoContact(@Path("contactId") userId: Long): Single<Data<Any>>


    /******************************************************
     * Other
     ******************************************************/
    @GET("/user/{userId}/child/{childId}/guardian?op=checkAuthTarget")
    @Headers(ApiHeaders.APP_SERVER_V3)
    fun getLegalAuthStatus(): Single<Data<LegalAuthStatusResponse>>

    /**
     * All three values are appended as query parameters, so getSmsBox(t, 20, false) requests
     * .../smsFromUnregistered?timestamp=t&size=20&asc=false.
     */
    @GET("/user/{userId}/child/{childId}/smsFromUnregistered")
    @Headers(ApiHeaders.APP_SERVER_V3)
    fun getSmsBox(
        @Query("timestamp") timestamp: Long,
        @Query("size") size: Int,
        @Query("asc") asc: Boolean
    ): Single<Data<SmsResponse>>

    @GET("/user/{userId}/child/{childId}/playStore/weeklyHistory")
    @Headers(ApiHeaders.APP_SERVER_V3 , )
    fun appUsageTime(): Single<Data<PlayStoreWeeklyHistoryResponse>>

    @GET("/user/{userId}/child/{childId}/dailyHistory")
    @Headers(ApiHeaders.APP_SERVER_V3)
    fun getDailyHistory(
        @Query("timestamp") timestamp: Long
    ): Single<Data<DailyHistoryResponse>>

    /**
     * The parameter named timestamp is sent as the regdate query value.
     */
    @GET("/user/{userId}/child/{childId}/school/news")
    @Headers(ApiHeaders.APP_SERVER_V3)
    fun getSchoolNews(
        @Query("regdate") timestamp: Long,
    ): Single<Data<SchoolNewsResponse>>

    /**
     * Updates the child through the child route with PUT; UserService.updateChild instead POSTs to
     * a user route with op=updateChild.
     */
    @PUT("/user/{userId}/child/{childId}")
    fun updateChild(@Body params: StringKeyMap): Single<Data<Child>>

    /**
     * DELETE on the child route itself, with EmptyResponse as the expected Data payload.
     */
    @DELETE("/user/{userId}/child/{childId}")
    @Headers(ApiHeaders.APP_SERVER_V3)
    fun unpairing(): Single<Data<EmptyResponse>>

    /******************************************************
     * PLAY STORE
     ******************************************************/
    @GET("/user/{userId}/child/{childId}/store?op=main")
    fun getStoreInfo(): Single<Data<StoreInfo>>

    /**
     * appId is an Int path segment, so getStoreAppInfo(7) requests .../store/7.
     */
    @GET("/user/{userId}/child/{childId}/store/{appId}")
    fun getStoreAppInfo(@Path("appId") appId: Int): Single<Data<StoreAppInfo>>

    @GET("/user/{userId}/child/{childId}/store/{appId}/auth")
    fun getStoreAppLegalAuth(@Path("appId") appId: Int): Single<Data<AppLegalAuthResponse>>

    @POST("/user/{userId}/child/{childId}/store/{appId}/auth")
    fun registerStoreAppLegalAuth(@Path("appId") appId: Int, @Body params: StringKeyMap): Single<Data<Any>>

    /**
     * Two overloads share this path. This one posts with no body, for which Retrofit sends an
     * empty body, and the next one sends a StringKeyMap body.
     */
    @POST("/user/{userId}/child/{childId}/store/{appId}/command/{appCommand}")
    fun updateStoreAppStatus(
        @Path("appId") appId: Int,
        @Path("appCommand") appCommand: String
    ): Single<Data<Any>>

    @POST("/user/{userId}/child/{childId}/store/{appId}/command/{appCommand}")
    fun updateStoreAppStatus(
        @Path("appId") appId: Int,
        @Path("appCommand") appCommand: String,
        @Body params: StringKeyMap
    ): Single<Data<Any>>

    /**
     * The Long argument, named command, fills {configBits}, so setStoreAppConfig(7, 5) puts to
     * .../store/7/config/5; getStoreAppConfig below uses the same path without the bits.
     */
    @PUT("/user/{userId}/child/{childId}/store/{appId}/config/{configBits}")
    fun setStoreAppConfig(@Path("appId") appId: Int, @Path("configBits") command: Long): Single<Data<Any>>

    @GET("/user/{userId}/child/{childId}/store/{appId}/config")
    fun getStoreAppConfig(@Path("appId") appId: Int): Single<Data<StoreAppConfigResponse>>
}
