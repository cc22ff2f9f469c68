/*
 * A CustomException subtype with no behaviour of its own, built from a message, a template with
 * parameters via the inherited message helper, or a cause.
 */
package top.doudou.base.exception;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class XssException extends CustomException {

    private static final Logger log = LoggerFactory.getLogger(XssException.class);


    public XssException(String message) {
        super(message);
    }

    public XssException(String message, Object... parameters) {
        super(message(message, parameters));
    }

    public XssException(Throwable cause) {
        super(cause);
    }


}
