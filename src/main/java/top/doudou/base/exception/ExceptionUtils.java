/*
 * Renders a throwable's full stack trace into a String by printing it to a PrintWriter over a
 * StringWriter; the two overloads behave alike apart from parameter type and caught exception
 * type.
 */
package top.doudou.base.exception;

import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;

public class ExceptionUtils {

    public static String toString(Exception e) {
        try (StringWriter sw = new StringWriter();
             PrintWriter writer = new PrintWriter(sw, true)) {
            // A null argument prints nothing, so the result is the empty string.
            if (e != null) {
                e.printStackTrace(writer);
            }
            writer.flush();
            sw.flush();
            return sw.toString();
        } catch (IOException ex) {
            // An I/O failure from the writers is rethrown unchecked as CustomException, keeping
            // the original as cause.
            throw new CustomException(ex.getMessage(), ex);
        }
    }


    public static String toString(Throwable e) {
        try (StringWriter sw = new StringWriter();
             PrintWriter writer = new PrintWriter(sw, true)) {
            if (e != null) {
                e.printStackTrace(writer);
            }
            writer.flush();
            sw.flush();
            return sw.toString();
        } catch (Exception ex) {
            throw new CustomException(ex.getMessage(), ex);
        }
    }


}
