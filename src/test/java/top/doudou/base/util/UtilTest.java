/*
 * Covers small helpers: FilenameUtil splitting a name at its last dot, the SuggestiveLanguage
 * message builders, and ValidateCode expiry.
 */
package top.doudou.base.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import top.doudou.base.valid.code.ValidateCode;

class UtilTest {

    @Test
    void suffixIsTheTextAfterTheLastDot() {
        assertEquals("gz", FilenameUtil.suffix("a.tar.gz"));
        // A trailing dot, no dot at all, or blank input each give an empty suffix.
        assertEquals("", FilenameUtil.suffix("a."));
        assertEquals("", FilenameUtil.suffix("readme"));
        assertEquals("", FilenameUtil.suffix(" "));
    }

    @Test
    void prefixIsTheTextBeforeTheLastDot() {
        assertEquals("a.tar", FilenameUtil.prefix("a.tar.gz"));
        // Only the last dot is cut, so "a.b." keeps "a.b". A name without a dot comes back whole,
        // and null gives an empty string.
        assertEquals("a.b", FilenameUtil.prefix("a.b."));
        assertEquals("readme", FilenameUtil.prefix("readme"));
        assertEquals("", FilenameUtil.prefix(null));
    }

    @Test
    void messagesPutTheNameBeforeTheTextButClientCallAfter() {
        assertEquals("用户名字已经被使用", SuggestiveLanguage.nameRepeat("用户"));
        assertEquals("远程调用失败:用户", SuggestiveLanguage.clientCall("用户"));
    }

    @Test
    void validateCodeExpiresAfterItsSeconds() {
        assertFalse(new ValidateCode("1234", 60).isExpired());
        // -1 seconds puts the expiry in the past at once, while 60 keeps it ahead for the whole
        // test.
        assertTrue(new ValidateCode("1234", -1).isExpired());
    }
}
