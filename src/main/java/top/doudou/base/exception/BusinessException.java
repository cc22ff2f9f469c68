/*
 * A CustomException subtype adding nothing of its own; it takes a message, a template and
 * parameters formatted by the inherited message helper, or a cause.
 */
package top.doudou.base.exception;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class BusinessException extends CustomException {
    private static final Logger log = LoggerFactory.getLogger(BusinessException.class);


    public BusinessException(String message) {
        super(message);
    }

    public BusinessException(String message, Object... parameters) {
        super(message(message, parameters));
    }

    public BusinessException(Throwable cause) {
        super(cause);
    }


}
