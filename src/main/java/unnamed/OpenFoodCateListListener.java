/*
 * Click handler on MainActivity that opens CateListActivity with the int extra "which" set to 1.
 * OpenTakeCateListListener opens the same screen with 2, so this value is the only difference
 * between them.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.landarex.app.manage.MainActivity;
import com.landarex.app.manage.set.CateListActivity;

public final class OpenFoodCateListListener implements View.OnClickListener {

	final MainActivity mActivity;
	
	public OpenFoodCateListListener (MainActivity mainActivity){
	    super();
	    mActivity = mainActivity;
	}
	
	@Override
	public final void onClick(View view) {
	          
		    Intent intent = new Intent(mActivity.mContext, CateListActivity.class);
		    intent.putExtra("which", 1);
		    mActivity.startActivity(intent);
    }

}
