/*
 * A CustomException subtype with no added behaviour, constructed from a plain message, from a
 * template and parameters run through the inherited message helper, or from a cause.
 */
package top.doudou.base.exception;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ConnectionException extends CustomException {

    private static final Logger log = LoggerFactory.getLogger(ConnectionException.class);

    public ConnectionException(String message) {
        super(message);
    }

    public ConnectionException(String message, Object... parameters) {
        super(message(message, parameters));
    }

    public ConnectionException(Throwable cause) {
        super(cause);
    }


}
