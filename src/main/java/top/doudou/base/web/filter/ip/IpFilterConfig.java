/*
 * Registers an IpFilter on every URL, but only when filter.ip.enabled is exactly "true". If that
 * property is absent or set to any other value, no registration bean is created. The filter
 * receives the bound CustomFilterProperties, which this class enables for binding.
 */
package top.doudou.base.web.filter.ip;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.autoconfigure.condition.ConditionalOnProperty;
import org.springframework.boot.context.properties.EnableConfigurationProperties;
import org.springframework.boot.web.servlet.FilterRegistrationBean;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

import top.doudou.base.properties.CustomFilterProperties;

/**
 * ip过滤器, 初始化配置
 */
@Configuration
@EnableConfigurationProperties(CustomFilterProperties.class)
public class IpFilterConfig {
    @Autowired
    private CustomFilterProperties customFilterProperties;

    /**
     * The condition is evaluated once, when the context builds its beans, so changing the property
     * later needs a restart.
     */
    @Bean
    @ConditionalOnProperty(name = "filter.ip.enabled", havingValue = "true", matchIfMissing = false)
    public FilterRegistrationBean ipFilterRegistrationBean(){
        FilterRegistrationBean filterRegistrationBean = new FilterRegistrationBean();
        //设置过滤器实例
        filterRegistrationBean.setFilter(new IpFilter(customFilterProperties));
        //过滤器优先级：值越小越优先
        filterRegistrationBean.setOrder(-1);
        //是否启用过滤器
        filterRegistrationBean.setEnabled(true);
        //过滤器url规则
        filterRegistrationBean.addUrlPatterns("/*");
        return filterRegistrationBean;
    }
}
