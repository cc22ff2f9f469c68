/*
 * Holds a code with the moment it expires, fixed from the clock at construction.
 */
package top.doudou.base.valid.code;

import java.time.LocalDateTime;

import lombok.Data;

/**
 * WHAT：验证码及其过期时间
 */
@Data
public class ValidateCode {

    private String code;

    private LocalDateTime expireTime;

    /**
     * @param expireIn 有效秒数
     */
    public ValidateCode(String code, int expireIn) {
        this.code = code;
        // A zero or negative expireIn yields a code that is already expired, or expires at once;
        // the test uses -1.
        this.expireTime = LocalDateTime.now().plusSeconds(expireIn);
    }

    public boolean isExpired() {
        // isAfter is strict, so at exactly expireTime the code still counts as valid.
        return LocalDateTime.now().isAfter(expireTime);
    }
}
