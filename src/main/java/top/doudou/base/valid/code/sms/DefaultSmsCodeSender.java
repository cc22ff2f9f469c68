/*
 * Default SMS sender registered as a Spring component, which only logs the mobile number and code
 * at info level rather than delivering a message.
 */
package top.doudou.base.valid.code.sms;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

/**
 * WHAT：默认的短信验证码发送器
 */
@Component
public class DefaultSmsCodeSender implements SmsCodeSender {

    private static final Logger log = LoggerFactory.getLogger(DefaultSmsCodeSender.class);

    @Override
    public void send(String mobile, String code) {
        // The SLF4J placeholders take the mobile number and then the code, in argument order.
        log.info("默认发送手机验证码：   手机号:{}     验证码:{}", mobile, code);
    }
}
