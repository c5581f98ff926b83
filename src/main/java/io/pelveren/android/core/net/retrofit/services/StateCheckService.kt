/*
 * Fetches a fixed HTML page from the StateCheckUrl host. Returning Response<ResponseBody> lets the
 * caller read the HTTP status, and the "Connection: Close" header asks the server not to keep the
 * connection open.
 */
package io.pelveren.android.core.net.retrofit.services

import api.ServiceBaseUrl
import api.ServiceFactory
import io.pelveren.android.core.net.retrofit.factory.ApiFactory
import io.pelveren.android.core.net.retrofit.url.StateCheckUrl
import io.reactivex.Single
import retrofit2.Response
import okhttp3.ResponseBody
import retrofit2.http.GET
import retrofit2.http.Headers

@ServiceBaseUrl(baseUrl = StateCheckUrl::class)
@ServiceFactory(factory = ApiFactory::class)
interface StateCheckService {

    @Headers("Connection: Close")
    @GET("/WEB/service_terminate.html")
    fun getServiceState(): Single<Response<ResponseBody>>
}
