/*
 * Base contract for converting one value of type T to and from Gson streaming JSON.
 */
package app.json2;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;

public abstract class ValueAdapter<T> {
    public abstract T read(JsonReader reader) throws IOException;
    public abstract void write(JsonWriter writer, T value) throws IOException;
}
