/*
 * Keeps lists of objects grouped under keys made of an activity's local class name, a dot and a
 * caller-chosen scope, in one process-wide instance that registers itself for activity lifecycle
 * callbacks on the Application it finds by reflection. Callers add items with addItem or
 * addItemWithExpiry and read them back with getItems or getFirstItem, and both getters drop a
 * scope whose stored expiry time has passed. When an activity is destroyed, every key with its
 * prefix is removed, and IDestroy items in those lists get destroy() first. Both maps are plain
 * HashMaps with no locking.
 */
package app.support2;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syvaren.sdk.IDestroy;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * @function activity范围内的缓存
 **/
public class ActivityCache implements Application.ActivityLifecycleCallbacks {

    /**
     * Created lazily by the add methods and set back to null by clearAll, so every reader checks
     * it for null before use.
     */
    public Map<String, List<Object>> itemsByScope;
    /**
     * Absolute expiry in milliseconds per key, compared against System.currentTimeMillis(); a key
     * with no entry here never expires.
     */
    public final Map<String, Long> expiryByScope = new HashMap<>();

    /**
     * The JVM initializes this holder only on the first getInstance() call, so the instance and
     * its callback registration are created once and under class-initialization locking.
     */
    private static class InstanceHolder {
        private static final ActivityCache INSTANCE = new ActivityCache();

        public static ActivityCache getInstance() {
            return INSTANCE;
        }
    }

    public static ActivityCache getInstance() {
        return InstanceHolder.getInstance();
    }

    /**
     * The constructor runs only for the single holder instance, so the callbacks are registered
     * once per process.
     */
    private ActivityCache() {
        getContext().registerActivityLifecycleCallbacks(this);
    }

    @SuppressLint("PrivateApi")
    private static Application getContext() {
        // Looks up the current Application through the hidden ActivityThread.currentApplication(),
        // then falls back to AppGlobals.getInitialApplication(); both calls use reflection, so
        // failures are printed and the result may be null.
        Application app = null;
        try {
            app = (Application) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null, (Object[]) null);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (app == null) {
            try {
                app = (Application) Class.forName("android.app.AppGlobals")
                        .getMethod("getInitialApplication").invoke(null, (Object[]) null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return app;
    }

    /**
     * 向指定组别添加缓存（无过期时间）
     *
     * @param activity Activity
     * @param scope 组别标识
     * @param obj 要缓存的对象
     */
    public void addItem(Activity activity, String scope, Object obj) {
        // A null activity or object and an empty scope are ignored without error.
        if (activity == null || obj == null || TextUtils.isEmpty(scope)) {
            return;
        }
        if (itemsByScope == null) {
            itemsByScope = new HashMap<>();
        }
        // Example: local class name ui.MainActivity with scope banner gives the key
        // ui.MainActivity.banner.
        String name = activity.getLocalClassName() + "." + scope;
        List<Object> list = itemsByScope.get(name);
        if (list == null) {
            list = new ArrayList<>();
            itemsByScope.put(name, list);
        }
        // Duplicates are kept: adding the same object twice stores it twice, and removeItem takes
        // out only the first occurrence.
        list.add(obj);
    }

    /**
     * 向指定组别添加缓存（带过期时间）
     *
     * @param activity Activity
     * @param scope 组别标识
     * @param obj 要缓存的对象
     * @param expiry 过期时间戳
     */
    public void addItemWithExpiry(Activity activity, String scope, Object obj, long expiry) {
        // Only a null activity or object is rejected; the scope goes into the key as given.
        if (activity == null || obj == null) {
            return;
        }
        if (itemsByScope == null) {
            itemsByScope = new HashMap<>();
        }
        String name = activity.getLocalClassName() + "." + scope;
        List<Object> list = itemsByScope.get(name);
        if (list == null) {
            list = new ArrayList<>();
            itemsByScope.put(name, list);
        }
        list.add(obj);
        // The expiry belongs to the whole key, not to this object: a later call overwrites it for
        // every item already in the list, and addItem on the same key leaves it in place.
        expiryByScope.put(name, expiry);
    }

    public void removeItem(Activity activity, String scope, Object obj) {
        if (obj == null || activity == null || itemsByScope == null) {
            return;
        }
        // The list stays in the map even when it becomes empty, and any expiry for the key is left
        // untouched.
        List<Object> list = itemsByScope.get(activity.getLocalClassName() + "." + scope);
        if (list != null) {
            list.remove(obj);
        }
    }

    public void clearAll() {
        if (itemsByScope != null) {
            itemsByScope.clear();
        }
        itemsByScope = null;
        expiryByScope.clear();
    }

    public List<Object> getItems(Activity activity, String scope) {
        if (activity == null || itemsByScope == null) {
            return null;
        }
        // Expired means the current time is strictly later than the stored value; on expiry the
        // items and the expiry of the scope are both dropped and null is returned.
        Long expiry = expiryByScope.get(activity.getLocalClassName() + "." + scope);
        if (expiryByScope.containsKey(activity.getLocalClassName() + "." + scope)
                && expiry != null
                && System.currentTimeMillis() > expiry) {
            removeScope(activity, scope);
            return null;
        }

        try {
            // Returns the list stored in the map itself, so changes the caller makes to it show up
            // in the cache.
            return itemsByScope.get(activity.getLocalClassName() + "." + scope);
        } catch (Exception ignored) {
            return null;
        }
    }

    /** 获取组别中的第一个项目 */
    public <O> O getFirstItem(Activity activity, String scope) {
        if (activity == null || itemsByScope == null) {
            return null;
        }
        Long expiry = expiryByScope.get(activity.getLocalClassName() + "." + scope);
        if (expiryByScope.containsKey(activity.getLocalClassName() + "." + scope)
                && expiry != null
                && System.currentTimeMillis() > expiry) {
            removeScope(activity, scope);
            return null;
        }
        try {
            // A missing key or an empty list throws here and is caught and turned into null; the
            // cast is unchecked, so a wrong O fails later at the caller's assignment.
            return (O) itemsByScope.get(activity.getLocalClassName() + "." + scope).get(0);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Drops the items and the expiry for one key without calling destroy() on IDestroy items,
     * unlike onActivityDestroyed.
     */
    public void removeScope(Activity activity, String scope) {
        if (activity != null && itemsByScope != null) {
            itemsByScope.remove(activity.getLocalClassName() + "." + scope);
            expiryByScope.remove(activity.getLocalClassName() + "." + scope);
        }
    }

    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {}

    @Override
    public void onActivityStarted(@NonNull Activity activity) {}

    @Override
    public void onActivityResumed(@NonNull Activity activity) {}

    @Override
    public void onActivityPaused(@NonNull Activity activity) {}

    @Override
    public void onActivityStopped(@NonNull Activity activity) {}

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {}

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
        if (itemsByScope != null) {
            // Removing through the iterator lets keys go while the key set is being walked,
            // without a ConcurrentModificationException.
            Iterator<String> iterator = itemsByScope.keySet().iterator();
            while (iterator.hasNext()) {
                String scope = iterator.next();
                // Matches keys that start with this local class name followed by a dot. IDestroy
                // items get destroy() before their key is removed.
                if (scope.startsWith(activity.getLocalClassName() + ".")) {
                    List<Object> list = itemsByScope.get(scope);
                    if (list != null) {
                        for (Object item : list) {
                            if (item instanceof IDestroy) {
                                ((IDestroy) item).destroy();
                            }
                        }
                    }
                    iterator.remove();
                    expiryByScope.remove(scope);
                }
            }
        }
    }
}
