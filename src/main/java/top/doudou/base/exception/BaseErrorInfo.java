package top.doudou.base.exception;

/**
 * Pairs a numeric status code with its display text.
 */
public interface BaseErrorInfo {

    /**
     * 获取自定义状态码
     *
     * @return 自定义状态码
     */
    int getErrCode();

    /**
     * 获取自定义状态码的信息
     *
     * @return 自定义状态的信息
     */
    String getErrMsg();


}
