/*
 * Click handler bound to one TextView and its sort name, both fixed at construction. On click it
 * passes that pair to ShopBankAcivity.selectedSort and does not use the clicked view argument.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import com.landarex.app.manage.shop.ShopBankAcivity;

public final class BankSortClickListener implements View.OnClickListener {
	private final TextView view;

	private final String sortName;

	final ShopBankAcivity activity;

	public BankSortClickListener(ShopBankAcivity activity,TextView view,String sortName) {
		this.activity = activity;
		this.view = view;
		this.sortName = sortName;
	}

	@Override
	public final void onClick(View v) {
		activity.selectedSort(view, sortName);
	}

}
