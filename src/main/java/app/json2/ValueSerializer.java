/*
 * Turns a source value of the given type into a Gson JsonElement tree.
 */
package app.json2;

import com.google.gson.JsonElement;
import com.google.gson.JsonSerializationContext;

import java.lang.reflect.Type;

public interface ValueSerializer<T> {
    JsonElement serialize(T src, Type type, JsonSerializationContext context);
}
