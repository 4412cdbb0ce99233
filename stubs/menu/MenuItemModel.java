// Stand-in: androidx.appcompat.view.menu.MenuItemImpl under the R8-renamed name DispatchHolder's
// hover callback takes; no member of it is used.
package menu;

public class MenuItemModel {
}
