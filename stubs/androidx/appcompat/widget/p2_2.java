// Stand-in: androidx.appcompat.widget.MenuItemHoverListener under its R8-renamed name and method names
// (d = onItemHoverExit, o = onItemHoverEnter), which DispatchHolder implements.
package androidx.appcompat.widget;

import android.view.MenuItem;

import menu.MenuItemModel;
import menu.MenuModel;

public interface p2_2 {
    void d(MenuModel menu, MenuItem item);

    void o(MenuModel menu, MenuItemModel item);
}
