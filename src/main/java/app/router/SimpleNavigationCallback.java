/*
 * ARouter NavigationCallback with empty bodies in all four handlers, so passing it reacts to no
 * outcome; subclasses can override only the events they need.
 */
package app.router;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.NavigationCallback;

/**
 * ARouter跳转回调实现
 * 用于监听路由跳转结果
 */
public class SimpleNavigationCallback implements NavigationCallback {

    @Override
    public void onFound(Postcard postcard) {
        // 找到目标
    }

    @Override
    public void onLost(Postcard postcard) {
        // 未找到目标
    }

    @Override
    public void onArrival(Postcard postcard) {
        // 跳转成功
    }

    @Override
    public void onInterrupt(Postcard postcard) {
        // 被拦截
    }
}
