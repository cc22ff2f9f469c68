/*
 * A CustomException subtype built from a message, a template formatted with parameters by the
 * inherited helper, or a cause.
 */
package top.doudou.base.exception;

public class NotFoundFileException extends CustomException {

    public NotFoundFileException(String message) {
        super(message);
    }

    public NotFoundFileException(String message, Object... parameters) {
        super(message(message, parameters));
    }

    public NotFoundFileException(Throwable cause) {
        super(cause);
    }

}
