// Stand-in: the delayed hover Runnable of androidx.appcompat.view.menu.CascadingMenuPopup under the
// R8-renamed name DispatchHolder posts; it opens nothing.
package menu;

public class HoverOpenRunnable implements Runnable {
    public HoverOpenRunnable(Object callback, ShownMenu next, MenuItemModel item, MenuModel menu, int kind) {
    }

    @Override
    public void run() {
    }
}
