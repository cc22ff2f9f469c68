/*
 * Binds the "executor" configuration prefix into one Spring bean describing a thread pool: pool
 * sizes, queue capacity, keep-alive, core-thread timeout, thread name prefix and rejection policy.
 * After binding, init fills in any missing or non-positive pool sizes from the CPU count.
 * ThreadPoolExecutorUtil copies this bean before overriding the name prefix, so the shared bean
 * keeps its configured values.
 */
package top.doudou.base.properties;

import io.swagger.annotations.ApiModelProperty;

import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ThreadPoolExecutor;

import javax.annotation.PostConstruct;

import lombok.Data;
import org.springframework.boot.context.properties.ConfigurationProperties;
import org.springframework.context.annotation.Configuration;

/**
 * 线程池 属性
 *
 */
@Configuration
@ConfigurationProperties(prefix = "executor")
@Data
public class ExecutorProperties {

    @ApiModelProperty("最大线程数")
    private Integer maxPoolSize;

    @ApiModelProperty("核心线程数")
    private Integer corePoolSize;

    /**
     * Defaults to 300 seconds (5 * 60).
     */
    private Integer maxTimeoutSec = 5 * 60;

    private boolean allowCoreThreadTimeOut = false;

    private String threadNamePrefix;

    @ApiModelProperty("队列最大容量")
    private int capacity = 500;

    /**
     * Under CallerRunsPolicy, a task that the pool and its full queue cannot take runs on the
     * submitting thread instead.
     */
    private RejectEnum rejectHandler = RejectEnum.CallerRunsPolicy;

    @ApiModelProperty("保持活跃秒数")
    private int keepAliveSecond = 10;


    /**
     * 未配置或配置非正数时，按 CPU 核数设置核心线程数与最大线程数
     */
    @PostConstruct
    public void init(){
        // For example, with 8 processors an unset core size becomes 8 and an unset max size
        // becomes 16; each size is filled separately, so a configured value is kept as is.
        int core = Runtime.getRuntime().availableProcessors();
        if (corePoolSize == null ||corePoolSize <= 0){
            this.corePoolSize = core;
        }
        if (maxPoolSize == null || maxPoolSize <= 0){
            this.maxPoolSize = core * 2;
        }
    }

    public enum RejectEnum{
        /**
         * Each constant holds one handler instance, created when the enum loads and shared by
         * every pool built with that constant.
         */
        AbortPolicy(new ThreadPoolExecutor.AbortPolicy()),
        CallerRunsPolicy(new ThreadPoolExecutor.CallerRunsPolicy()),
        DiscardOldestPolicy(new ThreadPoolExecutor.DiscardOldestPolicy()),
        DiscardPolicy(new ThreadPoolExecutor.DiscardPolicy())
        ;

        private RejectedExecutionHandler rejectedExecutionHandler;
        RejectEnum(RejectedExecutionHandler rejectedExecutionHandler) {
            this.rejectedExecutionHandler = rejectedExecutionHandler;
        }

        public RejectedExecutionHandler getRejectedExecutionHandler() {
            return rejectedExecutionHandler;
        }
    }

    @Override
    public String toString() {
        return "executor info：{" +
                "threadNamePrefix=" + threadNamePrefix +
                ", maxPoolSize=" + maxPoolSize +
                ", corePoolSize=" + corePoolSize +
                ", capacity=" + capacity +
                ", allowCoreThreadTimeOut=" + allowCoreThreadTimeOut +
                ", maxTimeoutSec=" + maxTimeoutSec +
                ", rejectHandler=" + rejectHandler +
                ", keepAliveSecond=" + keepAliveSecond +
                '}';
    }
}
