/*
 * Declares shared file and app-info endpoints on ApiUrl, using the base ApiFactory client. The two
 * downloads return a raw ResponseBody, so the caller reads the bytes itself. The other calls come
 * back wrapped in Data through the Gson converter. Each String argument is placed into its path
 * segment as given, for example getAppInfo(d) requests /app/appInfo/d.
 */
package io.pelveren.android.core.net.retrofit.services

import app.core.routing.ScreenName
import api.ServiceBaseUrl
import api.ServiceFactory
import io.pelveren.android.core.net.Data
import io.pelveren.android.core.net.response.AgreementsResponse
import io.pelveren.android.core.net.response.AppVersionResponse
import io.pelveren.android.core.net.response.FileUploadResponse
import io.pelveren.android.core.net.retrofit.factory.ApiFactory
import io.pelveren.android.core.net.retrofit.url.ApiUrl
import io.reactivex.Single
import okhttp3.MultipartBody
import okhttp3.ResponseBody
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path

@ServiceBaseUrl(baseUrl = ApiUrl::class)
@ServiceFactory(factory = ApiFactory::class)
interface CommonService {

    @GET("/file/resource/{fileKey}")
    fun downloadFile(@Path("fileKey") fileKey: String): Single<ResponseBody>

    @GET("/file/profile/{fileKey}")
    fun downloadProfileFile(@Path("fileKey") fileKey: String): Single<ResponseBody>

    @GET("/app/agreements/{agreementsType}")
    fun getAgreements(@Path("agreementsType") agreementsType: String): Single<Data<AgreementsResponse>>

    @GET("/app/appInfo/{deviceType}")
    @ScreenName("appInfo")
    fun getAppInfo(@Path("deviceType") deviceType: String): Single<Data<AppVersionResponse>>

    @Multipart
    @POST("/file/profile")
    fun profileUpload(@Part file: MultipartBody.Part): Single<Data<FileUploadResponse>>

}
