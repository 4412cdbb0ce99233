// Stand-in: androidx.appcompat.view.menu.MenuBuilder (a Menu) under the R8-renamed name DispatchHolder's
// menu callbacks take and hand to the window callback.
package menu;

import android.view.Menu;

public interface MenuModel extends Menu {
}
