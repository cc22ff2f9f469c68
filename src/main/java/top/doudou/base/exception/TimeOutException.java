/*
 * A CustomException subtype with no behaviour of its own, built from a message, a template plus
 * parameters passed through the inherited message helper, or a cause.
 */
package top.doudou.base.exception;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class TimeOutException extends CustomException {
    private static final Logger log = LoggerFactory.getLogger(TimeOutException.class);

    public TimeOutException(String message) {
        super(message);
    }

    public TimeOutException(String message, Object... parameters) {
        super(message(message, parameters));
    }

    public TimeOutException(Throwable cause) {
        super(cause);
    }
}
