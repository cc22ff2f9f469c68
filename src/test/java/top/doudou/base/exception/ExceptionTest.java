/*
 * Checks how the exception types format messages and keep causes, and that ExceptionUtils.toString
 * renders a stack trace as text.
 */
package top.doudou.base.exception;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class ExceptionTest {

    @Test
    void placeholdersAreFilledInOrderAndTheCauseIsKept() {
        // Placeholders are filled left to right, first 7 and then "role".
        assertEquals("user 7 has no role", new BusinessException("user {} has no {}", 7, "role").getMessage());
        IllegalStateException cause = new IllegalStateException("boom");
        assertSame(cause, new ServeException(cause).getCause());
    }

    @Test
    void stackTraceAsTextAndEmptyForNull() {
        String text = ExceptionUtils.toString(new IllegalStateException("boom"));
        assertTrue(text.startsWith("java.lang.IllegalStateException: boom") && text.contains("\tat "), text);
        // Both overloads are called with a cast null, and each yields an empty string rather than
        // throwing.
        assertEquals("", ExceptionUtils.toString((Exception) null));
        assertEquals("", ExceptionUtils.toString((Throwable) null));
    }
}
