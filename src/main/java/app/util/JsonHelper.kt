package app.util

import app.json.DateAdapter
import java.io.IOException
import java.io.StringWriter
import java.lang.reflect.Type
import java.util.Collections
import java.util.Date
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonIOException
import com.google.gson.internal.Primitives

object JsonHelper {
    val GSON: Gson

    init {
        // Gson instance with a Date adapter registered
        GSON = GsonBuilder().registerTypeAdapter(Date::class.java, DateAdapter()).create()
    }

    @Suppress("UNCHECKED_CAST")
    fun <V> fromJson(json: String?, type: Class<V>): V {
        // The cast uses the wrapper class Primitives.wrap maps a primitive type to, otherwise type
        // itself.
        val result: Any? = GSON.fromJson(json, type)
        val wrapper = Primitives.wrap(type)
        return (wrapper ?: type).cast(result) as V
    }

    @Suppress("UNCHECKED_CAST")
    fun <T : MutableMap<*, *>, V> fromMap(map: T, cls: Class<V>?): V {
        val tree = GSON.toJsonTree(map)
        val result: Any? = GSON.fromJson(tree, cls)
        val wrapper = Primitives.wrap(cls)
        // A null cls with no mapped entry ends in a NullPointerException here.
        return (wrapper ?: cls)!!.cast(result) as V
    }

    /**
     * Serializes against o's runtime class, not a declared type.
     */
    fun toJson(o: Any): String {
        val type = o.javaClass
        val writer = StringWriter()
        try {
            GSON.toJson(o, type, GSON.newJsonWriter(writer))
        } catch (e: IOException) {
            // Any IOException from writing surfaces as a JsonIOException wrapping it.
            throw JsonIOException(e)
        }
        return writer.toString()
    }
}
