/*
 * Click handler on MainActivity that opens CateListActivity with the int extra "which" set to 2.
 * OpenFoodCateListListener opens the same screen with 1, so this value is the only difference
 * between them.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.landarex.app.manage.MainActivity;
import com.landarex.app.manage.set.CateListActivity;

public final class OpenTakeCateListListener implements View.OnClickListener {

	final MainActivity mActivity;
	
	public OpenTakeCateListListener (MainActivity mainActivity){
	    super();
	    mActivity = mainActivity;
	}
	
	@Override
	public final void onClick(View view) {
	    Intent intent = new Intent(mActivity.mContext, CateListActivity.class);
	    intent.putExtra("which", 2);
	    mActivity.startActivity(intent);
	    
    }

}
