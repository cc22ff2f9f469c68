/*
 * Interface whose single method builds a ValidateCode from the current web request.
 */
package top.doudou.base.valid.code;

import org.springframework.web.context.request.ServletWebRequest;

/**
 * WHAT：验证码generator，用来生成验证码
 */
public interface ValidateCodeGenerator {

    ValidateCode generate(ServletWebRequest request);

}
