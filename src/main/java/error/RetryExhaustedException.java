package error;

/**
 * Thrown by the retry predicates once the retry count passes the allowed number; the last error
 * is the cause.
 */
public class RetryExhaustedException extends RuntimeException {
    public RetryExhaustedException(Throwable cause) {
        super(cause);
    }
}
