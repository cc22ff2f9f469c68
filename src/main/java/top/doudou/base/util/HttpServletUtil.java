/*
 * Reads the request and response bound to the current thread by Spring's RequestContextHolder;
 * each accessor returns null when no request attributes are bound, as on threads outside request
 * handling.
 */
package top.doudou.base.util;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.web.context.request.RequestContextHolder;
import org.springframework.web.context.request.ServletRequestAttributes;

/**
 * 上下文工具
 **/
public class HttpServletUtil {

	private static final Logger log = LoggerFactory.getLogger(HttpServletUtil.class);

	public static HttpServletRequest getRequest() {
		ServletRequestAttributes attributes = getAttributes();
		return attributes != null ? attributes.getRequest() : null;
	}

	public static HttpServletResponse getResponse() {
		ServletRequestAttributes attributes = getAttributes();
		return attributes != null ? attributes.getResponse() : null;
	}

	public static ServletRequestAttributes getAttributes() {
		// A null result passes the cast, but attributes of another RequestAttributes type throw
		// ClassCastException.
		return (ServletRequestAttributes) RequestContextHolder.getRequestAttributes();
	}
}
