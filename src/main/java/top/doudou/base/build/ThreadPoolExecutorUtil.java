package top.doudou.base.build;

import java.util.concurrent.ThreadPoolExecutor;

import org.springframework.beans.BeanUtils;

import top.doudou.core.spring.SpringContextHolder;
import top.doudou.base.properties.ExecutorProperties;

public class ThreadPoolExecutorUtil {

    /**
     * 获取线程池
     * @param threadNamePrefix  线程名称前缀
     * @return 线程池
     */
    public static ThreadPoolExecutor getPool(String threadNamePrefix){
        // The prefix is set on a copy, so the context's ExecutorProperties bean stays unchanged.
        ExecutorProperties properties = new ExecutorProperties();
        BeanUtils.copyProperties(SpringContextHolder.getBean(ExecutorProperties.class), properties);
        properties.setThreadNamePrefix(threadNamePrefix);
        return (ThreadPoolExecutor) ExecutorBuilder.builder(properties);
    }
}
