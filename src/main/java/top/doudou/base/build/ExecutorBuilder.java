/*
 * Builds a ThreadPoolExecutor from ExecutorProperties: core and max size, keep-alive in seconds, a
 * queue bounded by the configured capacity, the reject handler the properties name, and whether
 * core threads may time out.
 */
package top.doudou.base.build;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import top.doudou.base.properties.ExecutorProperties;

/**
 * 按线程池属性构建线程池
 */
public class ExecutorBuilder {

    public static ExecutorService builder(ExecutorProperties properties) {
        // Each built pool gets its own counter, and incrementAndGet starts at 1, so threads are
        // named prefix1, prefix2 and so on within that pool.
        AtomicInteger count = new AtomicInteger();
        String prefix = properties.getThreadNamePrefix();
        ThreadFactory threadFactory = runnable -> new Thread(runnable, prefix + count.incrementAndGet());
        ThreadPoolExecutor executor = new ThreadPoolExecutor(properties.getCorePoolSize(),
                properties.getMaxPoolSize(), properties.getKeepAliveSecond(), TimeUnit.SECONDS,
                new LinkedBlockingQueue<>(properties.getCapacity()), threadFactory,
                properties.getRejectHandler().getRejectedExecutionHandler());
        // When this is true the keep-alive must be above zero, or ThreadPoolExecutor throws
        // IllegalArgumentException.
        executor.allowCoreThreadTimeOut(properties.isAllowCoreThreadTimeOut());
        return executor;
    }
}
