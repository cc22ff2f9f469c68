/*
 * Plugs the TraceIdInterceptor bean into Spring MVC for every handler path. Each request therefore
 * gets a trace id before its handler runs, and the thread context is cleared once the request
 * completes.
 */
package top.doudou.base.web.intercept;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Configuration;
import org.springframework.web.servlet.config.annotation.InterceptorRegistry;
import org.springframework.web.servlet.config.annotation.WebMvcConfigurer;

/**
 * @Description 自定义拦截器配置类
 */
@Configuration
public class CustomInterceptorConfig implements WebMvcConfigurer {

    private static final Logger log = LoggerFactory.getLogger(CustomInterceptorConfig.class);

    @Autowired
    private TraceIdInterceptor traceIdInterceptor;

    @Override
    public void addInterceptors(InterceptorRegistry registry) {
        log.debug(" start add custom interceptor");
        registry.addInterceptor(traceIdInterceptor).addPathPatterns("/**");
    }

}
