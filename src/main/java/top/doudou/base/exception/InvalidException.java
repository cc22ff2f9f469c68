/*
 * A CustomException subtype adding no logic, built from a plain message, a template plus
 * parameters formatted by the inherited message helper, or a wrapped cause.
 */
package top.doudou.base.exception;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class InvalidException extends CustomException {
    private static final Logger log = LoggerFactory.getLogger(InvalidException.class);


    public InvalidException(String message) {
        super(message);
    }

    public InvalidException(String message, Object... parameters) {
        super(message(message, parameters));
    }

    public InvalidException(Throwable cause) {
        super(cause);
    }


}
