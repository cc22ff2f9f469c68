/*
 * Captures the current HTTP request when built: the no-argument constructor looks the request up
 * through ServletUtils and fills the IP, method, URI, URL, URL and body parameters, headers and
 * browser details from IpHelper, RequestUtil and BrowserUtil. Lombok's @Data adds accessors,
 * equals, hashCode and toString over these fields.
 */
package top.doudou.base.entity;

import java.io.Serializable;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

import lombok.Data;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import top.doudou.base.util.BrowserUtil;
import top.doudou.base.util.IpHelper;
import top.doudou.base.util.ServletUtils;
import top.doudou.base.web.RequestUtil;

/**
 * http请求的信息
 **/
@Data
public class RequestInfoVo implements Serializable {

	private static final Logger log = LoggerFactory.getLogger(RequestInfoVo.class);

	/**
	 * 请求ip
	 */
	private String ip;
	/**
	 * 请求方式
	 */
	private String method;
	/**
	 * 请求的uri
	 */
	private String requestUri;
	/**
	 * 请求的url
	 */
	private String requestUrl;
	/**
	 * 请求携带的参数
	 */
	private Map<String, Object> urlParam;
	/**
	 * 请求body携带的参数
	 */
	private Map<String, Object> bodyParam;
	/**
	 * 请求头信息
	 */
	private Map<String, String> header;
	/**
	 * 浏览器详细信息
	 */
	private String browseInfo;
	/**
	 * 浏览器类型
	 */
	private String browseType;

	public RequestInfoVo() {
		HttpServletRequest request = ServletUtils.getRequest();
		if (null != request) {
			this.ip = IpHelper.getRequestIp();
			this.method = request.getMethod();
			this.requestUri = request.getRequestURI();
			this.urlParam = RequestUtil.getUrlParam(request);
			this.browseInfo = RequestUtil.getUserAgent();
			this.requestUrl = request.getRequestURL().toString();
			this.browseType = BrowserUtil.getBrowse(request);
			this.header = RequestUtil.getHeaderInfo(request);
			// Failures while reading the body are swallowed, leaving bodyParam null while the
			// other fields stay filled.
			try {
				this.bodyParam = RequestUtil.getBodyParam(request);
			} catch (Exception e) {
			}
		} else {
			// Without a bound request, every field stays null.
			log.info("HttpServletRequest is null");
		}
	}
}
