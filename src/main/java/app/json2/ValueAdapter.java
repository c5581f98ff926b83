package app.json2;

import app.jsonstream.JsonReader;
import app.jsonstream.JsonWriter;

/**
 * Reads or writes one value of T through the streaming reader and writer.
 */
public abstract class ValueAdapter<T> {
    public abstract T read(JsonReader reader);
    public abstract void write(JsonWriter writer, T value);
}
