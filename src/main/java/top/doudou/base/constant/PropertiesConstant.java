/*
 * Holds the Spring property keys for server port, context path, application name and the custom
 * Swagger switch.
 */
package top.doudou.base.constant;

/**
 * 常量类
 *
 */
public class PropertiesConstant {

    public static final String PORT = "server.port";

    public static final String CONTEXT_PATH = "server.servlet.context-path";

    public static final String APPLICATION_NAME = "spring.application.name";

    public static final String CUSTOM_SWAGGER = "custom.swagger.enabled";

}
