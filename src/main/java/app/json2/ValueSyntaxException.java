package app.json2;

import com.google.gson.JsonParseException;

/**
 * Each constructor passes its message and cause on to JsonParseException.
 */
public final class ValueSyntaxException extends JsonParseException {
    public ValueSyntaxException(final String message) {
        super(message);
    }

    public ValueSyntaxException(final String message, final Throwable cause) {
        super(message, cause);
    }

    public ValueSyntaxException(final Throwable cause) {
        super(cause);
    }
}
