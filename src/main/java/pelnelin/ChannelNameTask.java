/*
 * Wraps a channel-name lookup as a Callable so it can run on an executor: call returns
 * getChannelName, which passes the stored context, channel id and NotificationChannel to
 * z44Zzz_2.ZzzZ4ZZ and converts the result with String.valueOf.
 */
package pelnelin;

import android.app.NotificationChannel;
import android.content.Context;

import com.xiaomi.push.z44Zzz_2;

import java.util.concurrent.Callable;

 public class ChannelNameTask implements Callable {

	public final NotificationChannelManager owner;
	public final Context context;
	public final String channelId;
	public final NotificationChannel channel;

	public ChannelNameTask(NotificationChannelManager owner, Context context, String channelId, NotificationChannel channel) {
		this.owner = owner;
		this.context = context;
		this.channelId = channelId;
		this.channel = channel;
	}

	public String getChannelName() {
		return String.valueOf(z44Zzz_2.ZzzZ4ZZ(context, channelId, channel));

	}

	 
	 @Override
	 public Object call() {
		 return getChannelName();
	 }

 }
