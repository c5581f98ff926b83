/*
 * Wraps another ValueAdapter so JSON null is handled here, and the delegate only sees non-null
 * values when reading and when writing.
 */
package app.json2;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;

public class NullSafeAdapter extends ValueAdapter<Object> {

    public final ValueAdapter delegate;

    public NullSafeAdapter(final ValueAdapter adapter) {
        this.delegate = adapter;
    }

    @SuppressWarnings("unchecked")
    @Override public Object read(final JsonReader reader) throws IOException {
        if (reader.peek() == JsonToken.NULL) {
            // Consuming the null token moves the reader past it; returning without doing so would
            // leave the token for the next read.
            reader.nextNull();
            return null;
        }

        return delegate.read(reader);
    }

    @SuppressWarnings("unchecked")
    @Override public void write(final JsonWriter writer, final Object value) throws IOException {
        if (value == null) {
            writer.nullValue();
        } else {
            delegate.write(writer, value);
        }
    }
}
