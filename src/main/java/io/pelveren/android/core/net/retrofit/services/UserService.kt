/*
 * Declares endpoints on the user's own /user/{userId} routes: pairing, legal authentication,
 * profile and push updates, sign-in, sign-out and deletion. No method binds {userId}. The service
 * is built with UserApiFactory, whose client adds UserPathInterceptor after the auth interceptor.
 */
package io.pelveren.android.core.net.retrofit.services

import api.ServiceBaseUrl
import api.ServiceFactory
import app.util.keymap.StringKeyMap
import io.pelveren.android.core.model.Child
import io.pelveren.android.core.model.User
import io.pelveren.android.core.net.Data
import io.pelveren.android.core.net.response.NeedLegalAuthResponse
import io.pelveren.android.core.net.response.PairingResponse
import io.pelveren.android.core.net.retrofit.factory.UserApiFactory
import io.pelveren.android.core.net.retrofit.url.ApiUrl
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

@ServiceBaseUrl(baseUrl = ApiUrl::class)
@ServiceFactory(factory = UserApiFactory::class)
interface UserService {

    @GET("/user/{userId}?op=pairing")
    fun pairing(@Query("pairingCode") pairingCode: String): Single<Data<PairingResponse>>

    @POST("/user/{userId}/legalAuth")
    fun legalAuth(@Body params: StringKeyMap): Single<Data<Any>>

    @POST("/user/{userId}/legalAuth")
    fun legalAuthComplete(@Query("pairingCode") pairingCode: String): Single<Data<NeedLegalAuthResponse>>

    @GET("/user/{userId}")
    fun userInfo(): Single<Data<User>>

    @PUT("/user/{userId}")
    fun updateUser(@Body params: StringKeyMap): Single<Data<User>>

    @PUT("/user/{userId}/signOut")
    fun logout(): Single<Data<Any>>

    @PUT("/user/{userId}/push/{pushId}")
    fun updatePush(@Path("pushId") pushId: String): Single<Data<Any>>

    /**
     * Posts to the user route with op=updateChild, unlike UserChildService.updateChild, which PUTs
     * to the child route.
     */
    @POST("/user/{userId}?op=updateChild")
    fun updateChild(@Body params: StringKeyMap): Single<Data<Child>>

    @POST("/user/{userId}/signIn")
    fun sessionLogin(@Body params: StringKeyMap): Single<Data<User>>

    @DELETE("/user/{userId}")
    fun deleteUser(): Single<Data<Any>>

    /**
     * 동의서 변경사항 갱신
     */
    @PUT("/user/{userId}/agreement")
    fun updateChangedAgreement(): Single<Data<Any>>

}
