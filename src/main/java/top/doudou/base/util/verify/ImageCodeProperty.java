/*
 * Holds the settings for drawing an image verification code: canvas width and height, the number
 * of interference lines, whether each character's vertical position varies, and three optional
 * colors. Lombok @Data generates the accessors, so callers can adjust any field after
 * construction. Every constructor sets the size, the line count and randomLocation. Only the last
 * constructor sets the colors; the others leave them null, which the field descriptions treat as
 * random colors.
 */
package top.doudou.base.util.verify;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.awt.Color;
import java.io.Serializable;

/**
 * @Description 图片验证码配置信息
 */
@Data
public class ImageCodeProperty implements Serializable {

    private static final long serialVersionUID = 7030267500882775069L;

    @ApiModelProperty(" 图片宽度(注意此宽度若过小,容易造成验证码文本显示不全,如4个字符的文本可使用85到90的宽度)")
    private int width;

    @ApiModelProperty("图片高度")
    private int height;

    @ApiModelProperty("图片中干扰线的条数")
    private int interLine;

    @ApiModelProperty("每个字符的高低位置是否随机")
    private boolean randomLocation;

    @ApiModelProperty("若为null则表示采用随机颜色")
    private Color backColor;

    @ApiModelProperty("若为null则表示采用随机颜色")
    private Color foreColor;

    @ApiModelProperty("若为null则表示采用随机颜色")
    private Color lineColor;

    /**
     * The defaults give a 120 by 40 image with four interference lines and random character
     * heights.
     */
    public ImageCodeProperty(){
        // 默认宽度和高度
        this.width = 120;
        this.height = 40;
        this.randomLocation = true;
        this.interLine = 4;
    }

    /**
     * This constructor always sets randomLocation to true.
     */
    public ImageCodeProperty(int width, int height, int interLine){
        this.width = width;
        this.height = height;
        this.randomLocation = true;
        this.interLine = interLine;
    }

    public ImageCodeProperty(int width, int height, int interLine, boolean randomLocation){
        this.width = width;
        this.height = height;
        this.randomLocation = randomLocation;
        this.interLine = interLine;
    }

    public ImageCodeProperty(int width, int height, int interLine, boolean randomLocation, Color backColor, Color foreColor, Color lineColor){
        this.width = width;
        this.height = height;
        this.randomLocation = randomLocation;
        this.interLine = interLine;

        this.backColor = backColor;
        this.foreColor = foreColor;
        this.lineColor = lineColor;
    }
}
