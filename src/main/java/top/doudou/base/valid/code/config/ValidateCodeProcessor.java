package top.doudou.base.valid.code.config;

import org.springframework.web.context.request.ServletWebRequest;

/**
 * WHAT：验证码处理器
 */
public interface ValidateCodeProcessor {

    /**
     * session中验证码的key前缀
     */
    String SESSION_KEY_PREFIX = "SESSION_KEY_FOR_CODE_";

    /**
     * 创建校验码
     */
    void create(ServletWebRequest request) throws Exception;

    /**
     * 验证校验码
     */
    void validate(ServletWebRequest request);
}
