/*
 * Captures the application name and log file location from the bound configuration as soon as the
 * environment is prepared, stores the name in SystemHolder and puts the log name and directory
 * into the logging MDC. supportsEventType limits delivery to ApplicationEnvironmentPreparedEvent,
 * and getOrder places the listener between config loading and logging setup.
 */
package top.doudou.base.context;

import java.io.File;
import java.util.Objects;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.slf4j.MDC;
import org.springframework.boot.context.event.ApplicationEnvironmentPreparedEvent;
import org.springframework.context.ApplicationEvent;
import org.springframework.context.event.GenericApplicationListener;
import org.springframework.core.Ordered;
import org.springframework.core.ResolvableType;
import org.springframework.core.env.ConfigurableEnvironment;
import org.springframework.core.env.MutablePropertySources;
import org.springframework.core.env.PropertySource;
import org.springframework.util.StringUtils;

import top.doudou.core.constant.SystemHolder;

public class ApplicationStartEventListener implements GenericApplicationListener {

    private static final Logger log = LoggerFactory.getLogger(ApplicationStartEventListener.class);

    /**
     * Runs after Spring Boot loads the config files (HIGHEST_PRECEDENCE + 10) and before logging
     * starts (HIGHEST_PRECEDENCE + 20), so the log location is set from the application's settings.
     */
    public static final int DEFAULT_ORDER = Ordered.HIGHEST_PRECEDENCE + 11;


    /**
     * Event types accepted by supportsEventType; onApplicationEvent casts to
     * ApplicationEnvironmentPreparedEvent, so any type added here must be that class or a subtype.
     */
    private static Class<?>[] EVENT_TYPES = {ApplicationEnvironmentPreparedEvent.class};


    /**
     * 应用名称的配置
     */
    private static final String APPLICATION_NAME = "spring.application.name";

    /**
     * 日志存储的位置
     */
    private static final String BASE_PATH = "custom.log.base-path";

    /**
     * 日志文件的名字
     */
    private static final String LOG_NAME = "custom.log.log-name";

    @Override
    public void onApplicationEvent(ApplicationEvent event) {
        // The cast holds because supportsEventType only admits ApplicationEnvironmentPreparedEvent
        // and its subtypes.
        ApplicationEnvironmentPreparedEvent environmentPreparedEvent = (ApplicationEnvironmentPreparedEvent) event;
        ConfigurableEnvironment configurableEnvironment = environmentPreparedEvent.getEnvironment();
        MutablePropertySources mutablePropertySources = configurableEnvironment.getPropertySources();
        // When no property source by this name exists, nothing is recorded:
        // SystemHolder.applicationName and both MDC keys stay as they were.
        PropertySource<?> propertySource = mutablePropertySources.get("configurationProperties");
        if (Objects.nonNull(propertySource)) {
            // Each value is cast to String, so an absent key gives null while a non-String value
            // throws ClassCastException.
            String applicationName = (String) propertySource.getProperty(APPLICATION_NAME);
            SystemHolder.applicationName = applicationName;
            String basePath = (String) propertySource.getProperty(BASE_PATH);
            String logName = (String) propertySource.getProperty(LOG_NAME);
            log.debug("日志文件存储的位置：" + basePath + "  日志文件的名字：" + logName);
            // Example: with no base path and application name "demo", logPath becomes the
            // user.home directory, the file separator, then "demo".
            if (StringUtils.isEmpty(basePath)) {
                basePath = System.getProperty("user.home");
            }
            if (StringUtils.isEmpty(logName)) {
                logName = "output.log";
            }
            MDC.put("logName", logName);
            // A missing application name is concatenated as the text "null" at the end of the
            // path.
            MDC.put("logPath", basePath + File.separator + applicationName);
        }
    }

    @Override
    public int getOrder() {
        return DEFAULT_ORDER;
    }


    @Override
    public boolean supportsEventType(ResolvableType resolvableType) {
        boolean isAssignableFrom = isAssignableFrom(resolvableType, EVENT_TYPES);
        if (isAssignableFrom) {
            log.debug("匹配成功的事件的类型----->  {}", resolvableType.getRawClass().getName());
        }
        return isAssignableFrom;
    }

    /**
     * Returns true as soon as any listed type is the raw event class or a supertype of it; a null
     * resolvableType returns false.
     */
    private boolean isAssignableFrom(ResolvableType resolvableType, Class<?>... type) {
        if (Objects.nonNull(resolvableType)) {
            for (Class<?> eventType : type) {
                if (eventType.isAssignableFrom(resolvableType.getRawClass())) {
                    // 只要是能匹配成功其中一个事件的处理器，那么就返回 true , 否则，返回 false
                    return true;
                }
            }
        }
        return false;
    }
}
