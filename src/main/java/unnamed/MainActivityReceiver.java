/*
 * Reacts to broadcasts for the main activity by comparing the intent's action with four strings.
 * Sign-out finishes the activity. A push-bind notice sends the user and channel ids from the
 * extras to the server. Bind starts push. Unbind stops push, then sends the token from the extras
 * to the server to unbind.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.landarex.app.manage.MainActivity;
import com.landarex.app.manage.api.Api;

public final class MainActivityReceiver extends BroadcastReceiver {

	final MainActivity mActivity;
	
	public MainActivityReceiver (MainActivity mainActivity){
	    super();
	    mActivity = mainActivity;
	}
		
	@Override
	public final void onReceive(Context context, Intent intent)
	{
	  if (intent.getAction().equals("com.landarex_manamge3.user.signout")) {
	      mActivity.finish();
	  }
	  else if (intent.getAction().equals("com.landarex_manamge3.takeout.pushonbind"))
	  {
	      String userId = intent.getStringExtra("intent.kdd_manamge3.push.userid");
	      String channelId = intent.getStringExtra("intent.kdd_manamge3.push.channelid");
	      // No callback is passed, so nothing here reacts to the result.
	      Api api = new Api(null, mActivity.mApp);
	      api.bind_push(userId, channelId);
	  }
	  else if (intent.getAction().equals("com.landarex_manamge3.bindpush")) {
	      MainActivity.startPushFor(mActivity);
	  }
	  else if (intent.getAction().equals("com.landarex_manamge3.unbindpush")) {

	      MainActivity.stopPush(mActivity);
	      String token = intent.getStringExtra("intent.kdd_manamge3.token");
	  
	      // The no-argument Api is not given the activity's application, unlike the bind call
	      // above.
	      new Api().unbind_push(token);
	  }
	    
	}
	    
}
