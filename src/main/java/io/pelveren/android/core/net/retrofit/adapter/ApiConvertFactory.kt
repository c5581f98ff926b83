/*
 * Acts as a Retrofit converter factory around a Gson converter factory built from the same Gson.
 * Request bodies are handed straight to that inner factory. For a response body, it looks for a
 * ScreenName annotation on the call. If one is found, the first pass decodes into CallResponse
 * instead of the declared type, and ApiConverter then parses the string form of that result and
 * reads it with the declared type's adapter. Without the annotation, ApiConverter returns the
 * first pass unchanged.
 */
package io.pelveren.android.core.net.retrofit.adapter

import app.core.routing.ScreenName
import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.reflect.TypeToken
import io.pelveren.android.core.net.response.CallResponse
import java.lang.reflect.Type
import app.logging.Logger
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class ApiConvertFactory(
    private val gson: Gson,
    private val convertFactory: GsonConverterFactory = GsonConverterFactory.create(gson)
    ) : Converter.Factory() {

    @Override
    override fun requestBodyConverter(type: Type, parameterAnnotations: Array<out Annotation>, methodAnnotations: Array<out Annotation>, retrofit: Retrofit): Converter<*, RequestBody?>? {
        Logger.info("requestBodyConverter")
        return convertFactory.requestBodyConverter(type, parameterAnnotations, methodAnnotations, retrofit)
    }

    @Override
    override fun responseBodyConverter(type: Type, annotations: Array<out Annotation>, retrofit: Retrofit): Converter<ResponseBody, *>? {
        Logger.info("responseBodyConverter")
        val responseModels = getBodyMap(annotations)
        // A ScreenName switches only the first decode to CallResponse; the adapter passed below
        // always targets the declared type.
        val newType = if (responseModels == null) {
                type
            } else {
                TypeToken.get(CallResponse::class.java).type
            }

            // apiKey is null when no ScreenName was found, and ApiConverter checks that to choose
            // one pass or two.
            return ApiConverter(
                adapter = gson.getAdapter(TypeToken.get(type)) as TypeAdapter<Any?>,
                converter = convertFactory.responseBodyConverter(newType, annotations, retrofit) as Converter<ResponseBody, Any?>,
                apiKey = responseModels?.value
            )
    }

    /**
     * 응답 파라메터 읽기
     */
    private fun getBodyMap(annotations: Array<out Annotation>): ScreenName? {
        Logger.info("getBodyMap")
        // Returns the first ScreenName in order; an empty array or no match gives null.
        if (annotations.isNotEmpty()) {
            for (annotation in annotations) {
                Logger.info("annotation : $annotation")
                if (annotation is ScreenName) {
                    return annotation
                }
            }
        }

        return null
    }
}
