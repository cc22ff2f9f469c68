package top.doudou.core.global;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/**
 * 线程上下文：每个线程按名称保存的值
 */
public class GlobalTheadLocalUtil {

    private static final String TRACE_ID = "TRACE_ID";

    private static final ThreadLocal<Map<String, Object>> VALUES = ThreadLocal.withInitial(HashMap::new);

    public static void put(String key, Object value) {
        VALUES.get().put(key, value);
    }

    /**
     * The thread's trace id; when there is none and create is true, a new one is kept and returned.
     */
    public static String getTraceId(boolean create) {
        Object traceId = VALUES.get().get(TRACE_ID);
        if (traceId == null && create) {
            traceId = UUID.randomUUID().toString().replace("-", "");
            put(TRACE_ID, traceId);
        }
        return traceId == null ? null : traceId.toString();
    }

    public static void clear() {
        VALUES.remove();
    }
}
