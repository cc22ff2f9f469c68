/*
 * Pins how LogUtil turns log lines into HTML. Each line gains a leading <br/>. The level, logger
 * name and message get coloured spans. HTML characters are escaped, and stack-trace lines are red.
 * handler joins a batch of lines, keeping only the newest 400 on a first push.
 */
package top.doudou.base.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class LogUtilTest {

    @Test
    void standardLineIsColouredByLevelAndEscaped() {
        // WARN colours the level and message orange and the logger black. The two spaces after the
        // time become three &nbsp;, and < in the message becomes &lt;.
        String html = LogUtil.toColor("2020-10-23 10:37:19  [WARN ]  [main]  top.doudou.Demo  [24] - a<b");
        assertTrue(html.startsWith("<br/>2020-10-23 10:37:19&nbsp;&nbsp;&nbsp;[<span style='color: orange;'>WARN</span> ]"), html);
        assertTrue(html.contains("<span style='color: black;'>top.doudou.Demo</span>"), html);
        assertTrue(html.endsWith("<span style='color: orange;'>   a&lt;b</span>"), html);
        // The date and the hyphen inside the message must stay part of the message; INFO is
        // coloured green.
        html = LogUtil.toColor("2020-10-23 10:37:19  [INFO ]  [main]  top.doudou.Demo  [24] - on 2020-10-23 id-7");
        assertTrue(html.endsWith("<span style='color: green;'>   on 2020-10-23 id-7</span>"), html);
    }

    @Test
    void stackTraceLineIsRedAndOtherLinesStayAsTheyAre() {
        // A line starting with a tab and "at" turns red, with eight &nbsp; placed before the
        // original tab.
        assertEquals("<br/><span style='color: red;'>" + "&nbsp;".repeat(8) + "\tat top.Demo.run(Demo.java:1)</span>",
                LogUtil.toColor("\tat top.Demo.run(Demo.java:1)"));
        // A line matching no pattern keeps its text and only gains the <br/>.
        assertEquals("<br/>plain text", LogUtil.toColor("plain text"));
    }

    @Test
    void stdoutListenerLineKeepsOnlyWhatWasPrinted() {
        // For StdoutListener's logger, the log prefix is dropped and only the printed text
        // remains, still escaped, as the next assertion shows.
        assertEquals("<br/>printed text", LogUtil.toColor("2020-10-23 10:37:19  [INFO ]  [main]  "
                + "top.doudou.base.config.StdoutListener$$EnhancerBySpringCGLIB$$633c4e2e  [24] - printed text"));
        assertEquals("<br/>&lt;b&gt;x&lt;/b&gt;", LogUtil.toColor("2020-10-23 10:37:19  [INFO ]  [main]  "
                + "top.doudou.base.config.StdoutListener$$EnhancerBySpringCGLIB$$633c4e2e  [24] - <b>x</b>"));
    }

    @Test
    void firstPushKeepsTheNewest400Lines() {
        Object[] lines = new Object[1000];
        for (int i = 0; i < lines.length; i++) {
            lines[i] = "line " + i;
        }
        String first = LogUtil.handler(lines.clone(), true);
        assertTrue(first.startsWith("<br/>line 600<br/>") && first.endsWith("<br/>line 999"), first);
        // Splitting on <br/> yields an empty first element, hence the minus one.
        assertEquals(400, first.split("<br/>").length - 1);
        assertEquals(1000, LogUtil.handler(lines.clone(), false).split("<br/>").length - 1);
    }
}
