/*
 * A CustomException subtype with no behaviour of its own, built from a message, a template plus
 * parameters passed through the inherited message helper, or a cause.
 */
package top.doudou.base.exception;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class AuthException extends CustomException {
    private static final Logger log = LoggerFactory.getLogger(AuthException.class);


    public AuthException(String message) {
        super(message);
    }

    public AuthException(String message, Object... parameters) {
        super(message(message, parameters));
    }

    public AuthException(Throwable cause) {
        super(cause);
    }


}
