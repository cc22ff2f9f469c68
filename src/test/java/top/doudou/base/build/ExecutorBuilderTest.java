/*
 * Checks that ExecutorBuilder applies bound settings, and that ExecutorProperties.init fills pool
 * sizes from the processor count. The first test binds properties from a map, as Spring Boot
 * would, then fills a pool of one thread and one queue slot. The second test calls init directly.
 */
package top.doudou.base.build;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import org.junit.jupiter.api.Test;
import org.springframework.boot.context.properties.bind.Binder;
import org.springframework.boot.context.properties.source.MapConfigurationPropertySource;

import top.doudou.base.properties.ExecutorProperties;

class ExecutorBuilderTest {

    @Test
    void poolFollowsTheSettingsAndAbortsWhenTheQueueIsFull() {
        // Binder applies relaxed names, so executor.core-pool-size binds to corePoolSize.
        // reject-handler AbortPolicy selects the handler that throws on rejection.
        ExecutorProperties properties = new Binder(new MapConfigurationPropertySource(Map.of(
                "executor.core-pool-size", "1", "executor.max-pool-size", "1", "executor.capacity", "1",
                "executor.keep-alive-second", "7", "executor.allow-core-thread-time-out", "true",
                "executor.reject-handler", "AbortPolicy")))
                .bind("executor", ExecutorProperties.class).get();
        ThreadPoolExecutor pool = (ThreadPoolExecutor) ExecutorBuilder.builder(properties);
        // Holds the two tasks so the pool stays full until the finally block releases them.
        CountDownLatch release = new CountDownLatch(1);
        try {
            assertEquals(7, pool.getKeepAliveTime(TimeUnit.SECONDS));
            assertTrue(pool.allowsCoreThreadTimeOut());
            // The first task takes the only thread.
            pool.execute(() -> await(release));
            // The second task waits in the queue of capacity 1.
            pool.execute(() -> await(release));
            // The third task finds the thread busy, the queue full and max size 1, so AbortPolicy
            // throws.
            assertThrows(RejectedExecutionException.class, () -> pool.execute(() -> { }));
        } finally {
            // The latch is released before shutdown so the blocked tasks finish; shutdown alone
            // does not interrupt running tasks.
            release.countDown();
            pool.shutdown();
        }
    }

    @Test
    void unsetOrNonPositivePoolSizesFollowTheProcessorCount() {
        int processors = Runtime.getRuntime().availableProcessors();
        ExecutorProperties properties = new ExecutorProperties();
        // A core size of 0 counts as unset: init replaces it with the processor count. A max left
        // as constructed becomes twice that; for example, 8 processors give 8 and 16.
        properties.setCorePoolSize(0);
        properties.init();
        assertEquals(processors, properties.getCorePoolSize());
        assertEquals(processors * 2, properties.getMaxPoolSize());
        // An explicit positive max survives a later init.
        properties.setMaxPoolSize(3);
        properties.init();
        assertEquals(3, properties.getMaxPoolSize());
    }

    /**
     * Restores the interrupt flag rather than swallowing it, so the pool thread still sees the
     * interrupt.
     */
    private static void await(CountDownLatch latch) {
        try {
            latch.await();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
