package sdk.cache.memory.core;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Process-wide in-memory cache: one object per key. Ad services on several threads use it at
 * once, so the map is a concurrent one.
 */
public class CacheManager {
    private static final CacheManager INSTANCE = new CacheManager();

    private final Map<String, Object> cache = new ConcurrentHashMap<>();

    private CacheManager() {
    }

    public static CacheManager getInstance() {
        return INSTANCE;
    }

    public Object get(String key) {
        return cache.get(key);
    }

    /**
     * ConcurrentHashMap rejects null keys and values, so this throws NullPointerException for
     * either. get and remove also throw for a null key.
     */
    public void put(String key, Object value) {
        cache.put(key, value);
    }

    public void remove(String key) {
        cache.remove(key);
    }
}
