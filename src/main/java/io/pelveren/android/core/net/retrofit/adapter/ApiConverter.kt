/*
 * Converts a response body in up to two passes: the wrapped converter decodes it first, and when
 * apiKey is set, the result's string form is parsed as JSON and read again with the adapter.
 */
package io.pelveren.android.core.net.retrofit.adapter

import com.google.gson.TypeAdapter
import com.google.gson.JsonParser
import app.logging.Logger
import okhttp3.ResponseBody
import retrofit2.Converter

class ApiConverter<T, R>(
    private val converter: Converter<ResponseBody, T>,
    private val adapter: TypeAdapter<R>,
    private val apiKey: String?
) : Converter<ResponseBody, R> {

    @Override
    override fun convert(value: ResponseBody): R {
        val convertValue = converter.convert(value)
        Logger.info("convertValue -> $convertValue")
        Logger.info("convertValue type-> $convertValue")
        // Without a screen name the first pass has already decoded the declared type.
        if (apiKey == null) {
            @Suppress("UNCHECKED_CAST")
            return convertValue as R
        }
        // This works only if the first result's string form is valid JSON for the adapter's type.
        return adapter.fromJsonTree(JsonParser.parseString("$convertValue"))
    }
}
