/*
 * Contract for delivering a code to a mobile number; each implementation decides how.
 */
package top.doudou.base.valid.code.sms;

/**
 * WHAT：短信发送接口
 */
public interface SmsCodeSender {

    void send(String mobile, String code);
}
