package app.json2;

import java.lang.reflect.Type;

/**
 * Turns src into a JsonElement; type is the declared type being written.
 */
public interface ValueSerializer<T> {
    JsonElement serialize(T src, Type type, SerializationContext context);
}
