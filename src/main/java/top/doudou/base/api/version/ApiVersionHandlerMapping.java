/*
 * Plugs the version check into Spring MVC request mapping. For a controller class and for each
 * handler method it looks up an ApiVersion annotation with AnnotationUtils.findAnnotation and
 * turns it into an ApiVersionCondition. Spring then combines the type and method conditions, and
 * ApiVersionCondition.combine keeps the method's version.
 */
package top.doudou.base.api.version;

import java.lang.reflect.Method;

import org.springframework.core.annotation.AnnotationUtils;
import org.springframework.web.servlet.mvc.condition.RequestCondition;
import org.springframework.web.servlet.mvc.method.annotation.RequestMappingHandlerMapping;

import top.doudou.base.api.version.annotation.ApiVersion;

/**
 * Maps handlers annotated with {@link ApiVersion} by the request's version; others map as before.
 **/
public class ApiVersionHandlerMapping extends RequestMappingHandlerMapping {

    @Override
    protected RequestCondition<?> getCustomTypeCondition(Class<?> handlerType) {
        return createCondition(AnnotationUtils.findAnnotation(handlerType, ApiVersion.class));
    }

    @Override
    protected RequestCondition<?> getCustomMethodCondition(Method method) {
        return createCondition(AnnotationUtils.findAnnotation(method, ApiVersion.class));
    }

    /**
     * Returns null when there is no annotation, which leaves the mapping without a custom
     * condition, so unannotated handlers map as usual.
     */
    private RequestCondition<ApiVersionCondition> createCondition(ApiVersion apiVersion) {
        return apiVersion == null ? null : new ApiVersionCondition(apiVersion.value());
    }
}
