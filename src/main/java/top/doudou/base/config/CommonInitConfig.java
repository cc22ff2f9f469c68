/*
 * Declares two shared beans, each only when the context holds no bean of that type yet: a
 * SpringContextHolder and a customizer for the meter registry.
 */
package top.doudou.base.config;

import io.micrometer.core.instrument.MeterRegistry;

import org.springframework.boot.actuate.autoconfigure.metrics.MeterRegistryCustomizer;
import org.springframework.boot.autoconfigure.condition.ConditionalOnMissingBean;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

import top.doudou.core.constant.SystemHolder;
import top.doudou.core.spring.SpringContextHolder;

/**
 * 共用组件初始化配置
 **/
@Configuration
public class CommonInitConfig {

	@Bean
	@ConditionalOnMissingBean(SpringContextHolder.class)
	public SpringContextHolder springContextHolder() {
		return new SpringContextHolder();
	}

	/**
	 * Tags all metrics with the application name.
	 */
	@Bean
	@ConditionalOnMissingBean(MeterRegistryCustomizer.class)
	public MeterRegistryCustomizer<MeterRegistry> configurer() {
		// SystemHolder.applicationName is read when the customizer runs on a registry, so every
		// meter from that registry carries an application tag with the value held at that moment.
		return (registry) -> registry.config().commonTags("application", SystemHolder.applicationName);
	}

}
