// Stand-in: androidx.appcompat.view.menu.CascadingMenuPopup (its submenu hover handler and shown
// menus) under the R8-renamed name DispatchHolder reads.
package menu;

import android.os.Handler;

import java.util.List;

public class SubmenuPopup {
    public Handler handler;
    public List shownMenus;
}
