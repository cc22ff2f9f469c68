package top.doudou.base.exception;

/**
 * Codes are not unique: 401 appears twice, so a code alone does not identify a constant.
 */
public enum CommonEnum implements BaseErrorInfo {
    SUCCESS(200, "成功"),

    /**
     * 请求的数据格式不符
     */
    BODY_NOT_MATCH(400, "请求的数据格式不符"),

    /**
     * 请求的数字签名不匹配
     */
    SIGNATURE_NOT_MATCH(401, "请求的数字签名不匹配"),

    /**
     * 未找到该资源
     */
    NOT_FOUND(404, "未找到该资源"),

    /**
     * 服务器内部错误
     */
    INTERNAL_SERVER_ERROR(500, "服务器内部错误"),

    /**
     * 服务器正忙，请稍后再试
     */
    SERVER_BUSY(503, "服务器正忙，请稍后再试"),


    UN_AUTHORITY(401, "没有权限")
    ;
    /**
     * 错误码
     */
    private int code;

    /**
     * 错误信息
     */
    private String msg;

    CommonEnum(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }


    @Override
    public int getErrCode() {
        return this.code;
    }

    @Override
    public String getErrMsg() {
        return this.msg;
    }
}
