package app.json2;

/**
 * Each constructor passes its message and cause on to JsonException.
 */
public final class ValueSyntaxException extends JsonException {
    public ValueSyntaxException(final String message) {
        super(message);
    }

    public ValueSyntaxException(final String message, final Throwable cause) {
        super(message, cause, 0);
    }

    public ValueSyntaxException(final Throwable cause) {
        super(cause);
    }
}
