/*
 * A CustomException subtype with no extra logic; its constructors pass a message, a template
 * formatted with parameters by the inherited message helper, or a cause.
 */
package top.doudou.base.exception;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ConvertException extends CustomException {

    private static final Logger log = LoggerFactory.getLogger(ConvertException.class);

    public ConvertException(String message) {
        super(message);
    }

    public ConvertException(String message, Object... parameters) {
        super(message(message, parameters));
    }

    public ConvertException(Throwable cause) {
        super(cause);
    }


}
