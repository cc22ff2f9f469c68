/*
 * Turns raw log lines into HTML fragments for a browser. toColor escapes a line, colours level
 * keywords and spaces out fields separated by two spaces, and handler applies it to a batch and
 * joins the results. messageColor reuses whichever level span toColor has already written, so
 * message text takes the same colour.
 */
package top.doudou.base.util;

import java.util.Arrays;

import org.apache.commons.lang3.StringUtils;

public class LogUtil {

    /**
     * 匹配 yyyy-MM-dd HH:mm:ss 格式的时间
     */
    private final static String TIME_FORMAT = "[\\d+][\\d+][\\d+][\\d+]-[\\d+][\\d+]-[\\d+][\\d+] [\\d+][\\d+]:[\\d+][\\d+]:[\\d+][\\d+]";

    private final static String DEBUG = "<span style='color: blue;'>";
    private final static String INFO = "<span style='color: green;'>";
    private final static String WARN = "<span style='color: orange;'>";
    private final static String ERROR = "<span style='color: red;'>";
    private final static String BLACK = "<span style='color: black;'>";
    private final static String SPACE = "&nbsp;";
    private final static String SHORT_SPACE = SPACE + SPACE + SPACE;
    private final static String LONG_SPACE = SPACE + SPACE + SPACE + SPACE + SPACE + SPACE + SPACE + SPACE;
    private final static String SPAN_OVER = "</span>";

    //首次连接只允许推送一屏数据即400
    private final static int FIRST_MAX = 400;

    private final static String STDOUT_CONSOLE = "StdoutListener$$EnhancerBySpringCGLIB$$";

    private final static String STDOUT_CONSOLE_SPLIT = "StdoutListener\\$\\$EnhancerBySpringCGLIB\\$\\$";

    private final static String REG_EXP = "\\w+\\s*\\[\\d+\\]\\s*-\\s*";

    private final static String SPLIT = "  ";


    /**
     * 将一行日志转换为带颜色的HTML
     */
    public static String toColor(String line) {

        // Escaping comes first so the span tags added later are not escaped themselves; ampersand
        // goes first so entities from the later replacements are not escaped twice.
        line = line.replaceAll("&", "&amp;");
        line = line.replaceAll("<", "&lt;");
        line = line.replaceAll(">", "&gt;");
        line = line.replaceAll("\"", "&quot;");

        // For stdout-listener lines only the text after the class marker is kept, minus a leading
        // word, bracketed number and hyphen; for the sample in main, "633c4e2e  [24] - 2020-10-23
        // 10:37:19" becomes "2020-10-23 10:37:19".
        if (line.contains(STDOUT_CONSOLE)) {
            String result = line.split(STDOUT_CONSOLE_SPLIT)[1];
            result = result.replaceFirst(REG_EXP, "");
            return "<br/>" + result;
        }

        line = line.replace("DEBUG", DEBUG + "DEBUG" + SPAN_OVER);
        line = line.replace("INFO", INFO + "INFO" + SPAN_OVER);
        line = line.replace("WARN", WARN + "WARN" + SPAN_OVER);
        line = line.replace("ERROR", ERROR + "ERROR" + SPAN_OVER);

        StringBuffer sb = new StringBuffer("<br/>");

        // With no two-space separator split yields the whole line as one element, so such lines
        // skip the field layout below.
        String[] split = line.split(SPLIT);

        if (split.length >= 5) { //单类型日志默认长度
            sb.append(split[0]);
            sb.append(SHORT_SPACE);
            sb.append(split[1]);
            sb.append(SHORT_SPACE);
            sb.append(split[2]);
            sb.append(SHORT_SPACE);
            sb.append(BLACK).append(split[3]).append(SPAN_OVER);
            sb.append(SHORT_SPACE);
            // numberAndMessage[0] is the line-number part; the message after the first hyphen is
            // passed to messageColor.
            String[] numberAndMessage = split[4].split("-", 2);
            if (numberAndMessage.length > 1) {
                // The text before the first hyphen stays as it is, and the rest is coloured with
                // any level span already appended.
                sb.append(numberAndMessage[0]).append(messageColor(sb.toString(), numberAndMessage, 1));
            } else {
                sb.append(split[4]);
            }

            if (split.length > 5) {
                // Fields past the fifth are rejoined with two spaces, restoring double spaces
                // inside the message.
                sb.append(messageColor(sb.toString(), split, 5));
            }
        }

        // Length 5 means only "<br/>" was written, so the layout was not recognised; stack-frame
        // lines starting with a tab and "at " get a wide indent in red.
        if (sb.length() <= 5) { //未截取
            if (line.startsWith("\tat ")) {
                sb.append("<span style='color: red;'>").append(LONG_SPACE).append(line).append(SPAN_OVER); //此处可根据需要改变颜色
            } else {
                sb.append(line);
            }
        }

        return sb.toString();
    }


    public static void main(String[] args) {
        String line = "2020-10-23 10:37:19  [INFO ]  [Thread-34]  top.doudou.base.config.StdoutListener$$EnhancerBySpringCGLIB$$633c4e2e  [24] - 2020-10-23 10:37:19";
        System.out.println(toColor(line));
    }


    /**
     * Joins parts[startIndex..] with each piece prefixed by two spaces, wrapped in the first level
     * span found in line; one-element arrays give "".
     */
    private static String messageColor(String line, String[] parts, int startIndex) {
        if (parts.length <= 1) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        for (int i = startIndex; i < parts.length; i++) {
            sb.append(SPLIT + parts[i]);
        }

        StringBuilder message = new StringBuilder();
        message.append(SHORT_SPACE);
        if (line.contains(DEBUG)) {
            message.append(DEBUG);
        } else if (line.contains(INFO)) {
            message.append(INFO);
        } else if (line.contains(WARN)) {
            message.append(WARN);
        } else if (line.contains(ERROR)) {
            message.append(ERROR);
        }
        message.append(sb);
        message.append(SPAN_OVER);
        return message.toString();
    }

    /**
     * 处理日志
     */
    public static String handler(Object[] lines, boolean first) {
        // Elements are converted in place, so the caller's array changes, and any non-String
        // element makes the cast throw.
        for (int i = 0; i < lines.length; i++) {
            lines[i] = toColor((String) lines[i]);
        }
        // Only the newest 400 converted lines are kept on first connection; with 1000 lines,
        // indices 600 to 999 are joined.
        if (first && lines.length > FIRST_MAX) { //首次连接只允许推送一屏数据即400
            lines = Arrays.copyOfRange(lines, lines.length - FIRST_MAX, lines.length);
            first = false;
        }
        return StringUtils.join(lines, "");
    }

}
