package top.doudou.base.api.version.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import org.springframework.context.annotation.Import;

import top.doudou.base.api.version.config.ApiVersionWebConfiguration;

/**
 * Enables versioned request mappings.
 **/
@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
@Documented
@Import(ApiVersionWebConfiguration.class)
public @interface EnableApiVersion {
}
