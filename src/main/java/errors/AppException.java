package errors;

/** An error of the app's own code; code tells its kind. */
public class AppException extends RuntimeException {
    public final int code;

    public AppException(String message, int code) {
        super(message);
        this.code = code;
    }
}
