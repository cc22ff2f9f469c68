/*
 * A CustomException subtype with no extra behaviour, built from a plain message, a template whose
 * parameters the inherited message helper fills in, or a wrapped cause.
 */
package top.doudou.base.exception;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ParameterException extends CustomException {
    private static final Logger log = LoggerFactory.getLogger(ParameterException.class);


    public ParameterException(String message) {
        super(message);
    }

    public ParameterException(String message, Object... parameters) {
        super(message(message, parameters));
    }

    public ParameterException(Throwable cause) {
        super(cause);
    }


}
