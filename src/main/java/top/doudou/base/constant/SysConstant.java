/*
 * String keys naming the image code and its width, height and length.
 */
package top.doudou.base.constant;

public interface SysConstant {
    /**
     * 图片验证码
     */
    String IMAGE_CODE = "imageCode";
    String WIDTH = "width";
    String HEIGHT = "height";
    String CODE_LENGTH = "codeLength";
}
