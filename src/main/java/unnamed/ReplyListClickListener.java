package unnamed;

import android.content.Intent;
import android.view.View;

import com.landarex.app.manage.MainActivity;
import com.landarex.app.manage.reply.ReplyListActivity;

/**
 * View click listener that opens the reply list screen from the main activity. The intent is built
 * with the activity's mContext and carries no extras.
 */
public final class ReplyListClickListener implements View.OnClickListener {

	final MainActivity mActivity;
	
	public ReplyListClickListener (MainActivity mainActivity){
        super();
		mActivity = mainActivity;
	}
	
	@Override
	public final void onClick(View view) {
	    
	   
	    Intent intent = new Intent(mActivity.mContext, ReplyListActivity.class);
	    mActivity.startActivity(intent);
    }

}
