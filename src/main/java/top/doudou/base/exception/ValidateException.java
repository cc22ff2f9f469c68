/*
 * A CustomException subtype with no extra logic; its constructors pass on a message, a template
 * formatted with parameters by the inherited helper, or a cause.
 */
package top.doudou.base.exception;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ValidateException extends CustomException {

    private static final Logger log = LoggerFactory.getLogger(ValidateException.class);


    public ValidateException(String message) {
        super(message);
    }

    public ValidateException(String message, Object... parameters) {
        super(message(message, parameters));
    }

    public ValidateException(Throwable cause) {
        super(cause);
    }


}
