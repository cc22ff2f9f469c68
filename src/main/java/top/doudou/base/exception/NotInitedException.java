/*
 * A CustomException subtype with no behaviour of its own, constructed from a message, from a
 * template and parameters run through the inherited message helper, or from a cause.
 */
package top.doudou.base.exception;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class NotInitedException extends CustomException {
    private static final Logger log = LoggerFactory.getLogger(NotInitedException.class);


    public NotInitedException(String message) {
        super(message);
    }

    public NotInitedException(String message, Object... parameters) {
        super(message(message, parameters));
    }

    public NotInitedException(Throwable cause) {
        super(cause);
    }


}
