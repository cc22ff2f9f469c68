package top.doudou.core.constant;

/**
 * 系统信息，应用启动时设置
 */
public class SystemHolder {

    /**
     * spring.application.name，在环境准备好时设置
     */
    public static String applicationName;
}
