package follow

import app.account.UserSession
import com.hjq.http.EasyHttp
import com.hjq.http.lifecycle.ApplicationLifecycle
import com.hjq.http.listener.OnHttpListener
import com.zenvalor.base.http.api.UserSaveFollowerApi
import com.zenvalor.lib.http.model.HttpData
import event.EventMessage
import org.greenrobot.eventbus.EventBus

/**
 * Follows or unfollows a user for the signed-in user through userInfo/saveFollower, which flips the
 * pair and answers 1 when the user is now followed. Screens hear the outcome as EventMessage 11
 * (followed) or 12 (no longer followed), with the user id as value.
 */
object FollowHelper {
    @JvmStatic
    fun toggleFollow(userId: Int) {
        EasyHttp.post(ApplicationLifecycle.getInstance())
            .api(UserSaveFollowerApi().setUserId(UserSession.getInstance().userId).setFollowerUserId(userId))
            .request(object : OnHttpListener<HttpData<Int?>> {
                override fun onSucceed(result: HttpData<Int?>?) {
                    if (result != null && result.code == 0) {
                        EventBus.getDefault().post(EventMessage.create(if (result.data == 1) 11 else 12, userId))
                    }
                }

                override fun onFail(e: Exception?) {}
            })
    }
}
