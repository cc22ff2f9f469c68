/*
 * Supplies Spring MVC, through WebMvcRegistrations, with an ApiVersionHandlerMapping in place of
 * the default request mapping handler, so controller mappings are resolved by that class.
 */
package top.doudou.base.api.version.config;

import org.springframework.boot.autoconfigure.web.servlet.WebMvcRegistrations;
import org.springframework.web.servlet.mvc.method.annotation.RequestMappingHandlerMapping;

import top.doudou.base.api.version.ApiVersionHandlerMapping;

/**
 * Registers the version-aware request mapping handler.
 **/
public class ApiVersionWebConfiguration implements WebMvcRegistrations {

	@Override
	public RequestMappingHandlerMapping getRequestMappingHandlerMapping() {
		return new ApiVersionHandlerMapping();
	}
}
