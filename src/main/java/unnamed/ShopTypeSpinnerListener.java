/*
 * Maps spinner positions to the form type that ShopSortSubmitListener reads and swaps which layout
 * is shown. Position 0 gives type 2 with companyLayout, and position 1 gives type 1 with
 * personalLayout. Only one of the two layouts is visible after either choice.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.landarex.app.manage.shop.ShopSortAcivity;

public final class ShopTypeSpinnerListener implements android.widget.AdapterView.OnItemSelectedListener {
    final ShopSortAcivity activity;

    public ShopTypeSpinnerListener(ShopSortAcivity activity) {
        super();
        this.activity = activity;
    }

    /**
     * When nothing is selected, the current selectedType and both layouts stay as they are.
     */
    @Override
    public final  void onNothingSelected(AdapterView<?> adapterview) {

    }
    @Override
    public final void onItemSelected(AdapterView<?> adapterView,View view, int position, long id) {
        switch (position) {
            // Position 0 selects type 2: companyLayout is visible and personalLayout is gone.
            case 0:
                activity.selectedType = 2;
                activity.companyLayout.setVisibility(View.VISIBLE);
                activity.personalLayout.setVisibility(View.GONE);
                break;
            // Position 1 selects type 1 and reverses the visibility, showing personalLayout and
            // hiding companyLayout.
            case 1:
                activity.selectedType = 1;
                activity.companyLayout.setVisibility(View.GONE);
                activity.personalLayout.setVisibility(View.VISIBLE);
                break;
            // Any other position leaves selectedType and both layouts unchanged.
            default:
                break;
        }
    }
}
