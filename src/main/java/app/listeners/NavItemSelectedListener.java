package app.listeners;

import android.util.Log;

import com.app.equalizer.ui.SettingsActivity;
import navigation.MenuItemModel;
import navigation.NavMenuView;

/**
 * Listener that only logs. A null item is ignored.
 */
public final class NavItemSelectedListener implements NavMenuView.OnItemSelectedListener {
    @Override // navigation.NavMenuView.OnItemSelectedListener
    public final void onItemSelected(MenuItemModel menuItemModel) {
        int i = SettingsActivity.NO_FLAGS;
        if (menuItemModel != null) {
            Log.e("TAGasd", "nav Item Clicked: ");
        }
    }
}
