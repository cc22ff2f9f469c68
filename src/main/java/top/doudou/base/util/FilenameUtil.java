/*
 * Splits a file name at its last dot into extension and base name, with blank input giving an
 * empty string.
 */
package top.doudou.base.util;

import org.apache.commons.lang3.StringUtils;

public class FilenameUtil {
    private static final String SPOT = ".";

    /**
     * 获取文件后缀名
     * @param fileName 文件名
     */
    public static String suffix(String fileName) {
        if (StringUtils.isBlank(fileName)) return "";
        int spot = fileName.indexOf(SPOT);
        // A name ending in a dot has no suffix; "a.tar.gz" gives "gz".
        if (spot == -1 || StringUtils.endsWith(fileName, SPOT)) return "";
        return fileName.substring(fileName.lastIndexOf(SPOT)+1);
    }

    /**
     * 获取文件前缀名
     * @param fileName 文件名
     */
    public static String prefix(String fileName) {
        if (StringUtils.isBlank(fileName)) return "";
        int spot = fileName.indexOf(SPOT);
        if (spot == -1) return fileName;
        // A trailing dot is dropped, so "report." gives "report"; "a.tar.gz" gives "a.tar".
        if (StringUtils.endsWith(fileName, SPOT)) return fileName.substring(0, fileName.length()-1);
        return fileName.substring(0, fileName.lastIndexOf(SPOT));
    }
}
