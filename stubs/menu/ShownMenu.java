// Stand-in: androidx.appcompat.view.menu.CascadingMenuPopup.CascadingMenuInfo (its menu) under the
// R8-renamed name DispatchHolder reads.
package menu;

public class ShownMenu {
    public MenuModel menu;
}
