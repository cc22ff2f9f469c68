/*
 * A CustomException subtype with no behaviour of its own, built from a message, a template with
 * parameters passed to the inherited message helper, or a cause.
 */
package top.doudou.base.exception;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class HttpException extends CustomException {
    private static final Logger log = LoggerFactory.getLogger(HttpException.class);


    public HttpException(String message) {
        super(message);
    }

    public HttpException(String message, Object... parameters) {
        super(message(message, parameters));
    }

    public HttpException(Throwable cause) {
        super(cause);
    }


}
