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
import ja.k_2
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

    /**
     * pairingCode is appended after op=pairing.
     */
    @GET("/user/{userId}?op=pairing")
    fun pairing(@Query("pairingCode") pairingCode: String): k_2<Data<PairingResponse>>

    @POST("/user/{userId}/legalAuth")
    fun legalAuth(@Body params: StringKeyMap): k_2<Data<Any>>

    /**
     * legalAuth and legalAuthComplete POST the same path; one sends a body, the other only a
     * pairingCode query.
     */
    @POST("/user/{userId}/legalAuth")
    fun legalAuthComplete(@Query("pairingCode") pairingCode: String): k_2<Data<NeedLegalAuthResponse>>

    @GET("/user/{userId}")
    fun userInfo(): k_2<Data<User>>

    @PUT("/user/{userId}")
    fun updateUser(@Body params: StringKeyMap): k_2<Data<User>>

    @PUT("/user/{userId}/signOut")
    fun logout(): k_2<Data<Any>>

    @PUT("/user/{userId}/push/{pushId}")
    fun updatePush(@Path("pushId") pushId: String): k_2<Data<Any>>

    /**
     * A POST with op=updateChild on the user path, separate from the PUT in
     * UserChildService.updateChild.
     */
    @POST("/user/{userId}?op=updateChild")
    fun updateChild(@Body params: StringKeyMap): k_2<Data<Child>>

    @POST("/user/{userId}/signIn")
    fun sessionLogin(@Body params: StringKeyMap): k_2<Data<User>>

    @DELETE("/user/{userId}")
    fun deleteUser(): k_2<Data<Any>>

    /**
     * 동의서 변경사항 갱신
     */
    @PUT("/user/{userId}/agreement")
    fun updateChangedAgreement(): k_2<Data<Any>>

}
