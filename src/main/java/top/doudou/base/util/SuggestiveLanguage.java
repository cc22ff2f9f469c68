/*
 * Holds fixed Chinese prompt texts plus helpers that append one to a caller-supplied subject, for
 * example nameRepeat("user") gives "user" followed by the name-already-used text; clientCall
 * instead puts the remote-call-failed text in front.
 */
package top.doudou.base.util;

import java.io.Serializable;

public class SuggestiveLanguage implements Serializable {

    public static final String PRIMARY_NOT_NULL = "主键id不能为空";

    public static final String NAME_REPEAT = "名字已经被使用";

    public static final String NOT_REPEAT = "不能重复";

    public static final String NON_EXISTENT = "不存在";

    public static final String NOT_EMPTY = "不能为空";

    public static final String PARAMETER_ERROR = "参数错误";

    public static final String CLIENT_CALL_RETURN_NULL = "远程调用返回数据为null";


    public static String nameRepeat(String name) {
        return name + NAME_REPEAT;
    }

    public static String notRepeat(String name) {
        return name + NOT_REPEAT;
    }

    public static String nonExistent(String parameter) {
        return parameter + NON_EXISTENT;
    }

    public static String notEmpty(String parameter) {
        return parameter + NOT_EMPTY;
    }

    public static String parameterError(String parameter) {
        return parameter + PARAMETER_ERROR;
    }

    /**
     * A null argument is concatenated as the text null rather than failing.
     */
    public static String clientCall(String parameter) {
        return "远程调用失败:" + parameter;
    }


}
