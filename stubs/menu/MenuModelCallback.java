// Stand-in: androidx.appcompat.view.menu.MenuBuilder.Callback under the R8-renamed name (and method
// names) DispatchHolder implements.
package menu;

import android.view.MenuItem;

public interface MenuModelCallback {
    void onMenuPrepared(MenuModel menu);

    boolean onMenuItemSelected(MenuModel menu, MenuItem item);
}
