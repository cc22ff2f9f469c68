/*
 * Holds the SMS verification code settings: a code length defaulting to 4 and an expiry defaulting
 * to 60, with accessors generated by Lombok's Data annotation.
 */
package top.doudou.base.properties;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * WHAT：短信验证码的参数信息
 */
@ApiModel("短信验证码的参数信息")
@Data
public class SmsCodeProperties implements Serializable {

    /**
     * 短信验证码的长度，默认4位
     */
    @ApiModelProperty("图形验证码的长度")
    private int length = 4;

    /**
     * 短信验证码过期时间，默认60
     */
    @ApiModelProperty("图形验证码的过期时间")
    private int expireIn = 60;

    /**
     * URL strings with no default value, so this stays null until it is set.
     */
    private List<String> urls;
}
