/*
 * Handles the retry button that ShopBankCallback.onFailure shows. It swaps back to a loading
 * layout and issues the bank list request again, and the response goes to the activity's
 * bankCallBack.
 */
package unnamed;

import android.view.View;

import com.landarex.app.manage.api.Api;

final class BankRetryClickListener implements View.OnClickListener {
	
	final ShopBankCallback callback;
	
	BankRetryClickListener(ShopBankCallback callback){
		this.callback=callback;
	}

	@Override
	public final void onClick(View v) {
		callback.activity.dismissLoadingLayout();
		callback.activity.showLoadingLayout("努力加载中...");
		Api api = new Api(callback.activity.bankCallBack, callback.activity.mApp);
		api.getBanks();
		
	}

}
