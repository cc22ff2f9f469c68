/*
 * Seeds the per-thread context with a trace id at the start of each MVC request, and empties that
 * context when the request finishes. The id comes from the TRACE_ID request header when present;
 * otherwise it is obtained through GlobalTheadLocalUtil.getTraceId(true).
 */
package top.doudou.base.web.intercept;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;
import org.springframework.web.servlet.HandlerInterceptor;

import top.doudou.core.global.GlobalTheadLocalUtil;

/**
 * @Description 此拦截器用于向 ThreadLocal中放入 TraceId，提升日志的跟踪能力
 */
@Component
public class TraceIdInterceptor implements HandlerInterceptor {

    private static final Logger log = LoggerFactory.getLogger(TraceIdInterceptor.class);

    @Override
    public boolean preHandle(HttpServletRequest request, HttpServletResponse response, Object handler) throws Exception {
        String traceId = request.getHeader("TRACE_ID");
        // A missing header (null) and an empty one are treated alike; a header holding only spaces
        // is kept as the id.
        if(StringUtils.isEmpty(traceId)) {
            GlobalTheadLocalUtil.getTraceId(true);
        }
        else {
            GlobalTheadLocalUtil.put("TRACE_ID", traceId);
        }
        // Always returns true, so this interceptor never blocks a request.
        return true;
    }

    @Override
    public void afterCompletion(HttpServletRequest request, HttpServletResponse response, Object handler, Exception e) {
        // 清除线程上下文中的内容
        GlobalTheadLocalUtil.clear();
    }

}
