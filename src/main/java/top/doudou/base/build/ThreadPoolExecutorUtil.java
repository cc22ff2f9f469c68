package top.doudou.base.build;

import java.util.concurrent.ThreadPoolExecutor;

import top.doudou.core.spring.SpringContextHolder;
import top.doudou.base.properties.ExecutorProperties;

public class ThreadPoolExecutorUtil {

    /**
     * 获取线程池
     * @param threadNamePrefix  线程名称前缀
     * @return 线程池
     */
    public static ThreadPoolExecutor getPool(String threadNamePrefix){
        // The prefix is set on the context's ExecutorProperties bean itself, so it stays on that
        // bean after this call returns.
        ExecutorProperties properties = SpringContextHolder.getBean(ExecutorProperties.class);
        properties.setThreadNamePrefix(threadNamePrefix);
        return (ThreadPoolExecutor) ExecutorBuilder.builder(properties);
    }
}
