// Stand-in: androidx.appcompat.app.ToolbarActionBar (its decor toolbar's menu view and its window
// callback) under the name and field chain DispatchHolder reads.
package app.util;

import android.view.Window;

import androidx.appcompat.widget.ActionMenuView;

public class ToolbarPanelController {
    public DecorToolbar toolbarHost;
    public Window.Callback windowCallback;

    /** ToolbarWidgetWrapper: its toolbar. */
    public static class DecorToolbar {
        public ToolbarView toolbar;
    }

    /** Toolbar: its menu view. */
    public static class ToolbarView {
        public ActionMenuView menuView;
    }
}
