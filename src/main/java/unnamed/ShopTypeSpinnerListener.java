package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.landarex.app.manage.shop.ShopSortAcivity;

/**
 * Maps spinner position to activity.selectedType and toggles which photo layout is shown.
 */
public final class ShopTypeSpinnerListener implements android.widget.AdapterView.OnItemSelectedListener {
    final ShopSortAcivity activity;

    public ShopTypeSpinnerListener(ShopSortAcivity activtity1) {
        super();
        activity = activtity1;
    }

    @Override
    public final  void onNothingSelected(AdapterView<?> adapterview) {

    }
    @Override
    public final void onItemSelected(AdapterView<?> adapterView,View arg1, int position, long arg3) {
        switch (position) {
            // Position 0 selects type 2: imageLayout is visible (0) and photoLayout is gone (8).
            case 0:
                activity.selectedType = 2;
                activity.imageLayout.setVisibility(0);
                activity.photoLayout.setVisibility(8);
                break;
            // Position 1 selects type 1 with the opposite layouts.
            case 1:
                activity.selectedType = 1;
                activity.imageLayout.setVisibility(8);
                activity.photoLayout.setVisibility(0);
                break;
            // Other positions leave selectedType unchanged.
            default:
                break;
        }
    }
}
