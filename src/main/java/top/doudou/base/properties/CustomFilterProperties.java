/*
 * Binds the filter.* settings; filter.ip.enabled and filter.ip.black-list configure the ip filter.
 */
package top.doudou.base.properties;

import java.util.ArrayList;
import java.util.List;

import lombok.Data;
import org.springframework.boot.context.properties.ConfigurationProperties;

/**
 * 过滤器 属性
 */
@Data
@ConfigurationProperties(prefix = "filter")
public class CustomFilterProperties {

    /**
     * Initialised here so getIp() is not null when no filter.ip settings are given.
     */
    private Ip ip = new Ip();

    @Data
    public static class Ip {

        /**
         * 是否启用ip过滤器
         */
        private boolean enabled;

        /**
         * 拒绝访问的ip
         */
        private List<String> blackList = new ArrayList<>();
    }
}
