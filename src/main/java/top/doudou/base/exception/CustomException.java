package top.doudou.base.exception;

import org.slf4j.helpers.MessageFormatter;

/**
 * Parent of the project's exceptions; unchecked.
 */
public class CustomException extends RuntimeException {

    public CustomException(String message) {
        super(message);
    }

    public CustomException(Throwable cause) {
        super(cause);
    }

    public CustomException(String message, Throwable cause) {
        super(message, cause);
    }

    /**
     * Fills the "{}" placeholders of message with parameters in order, as the log calls do.
     */
    public static String message(String message, Object... parameters) {
        return MessageFormatter.arrayFormat(message, parameters).getMessage();
    }
}
