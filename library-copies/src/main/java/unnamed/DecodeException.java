/*
 * Decode failure exception whose four constructors pass a message, optionally with a cause and a
 * CauseInfo location, straight to ExceptionBase.
 */
package unnamed;

public final class DecodeException extends ExceptionBase {
    public DecodeException(String message) {
        super(message);
    }

    public DecodeException(String message, Throwable cause) {
        super(message, cause);
    }

    public DecodeException(String message, CauseInfo location) {
        super(message, location);
    }

    public DecodeException(String message, Throwable cause, CauseInfo location) {
        super(message, cause, location);
    }
}
