/*
 * Servlet filter that checks each request's remote address against the black list in
 * CustomFilterProperties. A listed address gets an error response with the UN_AUTHORITY code and
 * message, and the chain stops there. Any other address passes on. The list is read from the
 * properties object on every request.
 */
package top.doudou.base.web.filter.ip;

import java.io.IOException;

import javax.servlet.Filter;
import javax.servlet.FilterChain;
import javax.servlet.ServletException;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;
import javax.servlet.http.HttpServletResponse;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import top.doudou.base.exception.CommonEnum;
import top.doudou.base.properties.CustomFilterProperties;

/**
 * ip过滤器：拒绝黑名单中的ip
 */
public class IpFilter implements Filter {

    private static final Logger log = LoggerFactory.getLogger(IpFilter.class);

    private final CustomFilterProperties customFilterProperties;

    public IpFilter(CustomFilterProperties customFilterProperties) {
        this.customFilterProperties = customFilterProperties;
    }

    @Override
    public void doFilter(ServletRequest request, ServletResponse response, FilterChain chain) throws IOException, ServletException {
        // The list lookup is an exact string match, so entries must be written the same way
        // getRemoteAddr reports addresses.
        String ip = request.getRemoteAddr();
        if (customFilterProperties.getIp().getBlackList().contains(ip)) {
            log.info("拒绝访问的ip：{}", ip);
            ((HttpServletResponse) response).sendError(CommonEnum.UN_AUTHORITY.getErrCode(), CommonEnum.UN_AUTHORITY.getErrMsg());
            // Returning without calling the chain keeps the request away from later filters and
            // from the handler.
            return;
        }
        chain.doFilter(request, response);
    }
}
