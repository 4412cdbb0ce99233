// Stand-in: the action-mode fields of androidx.appcompat.app.AppCompatDelegateImpl (mActionModeView,
// mFadeAnim, mActionModePopup, mSubDecor) under the name app.util.TransitionListener uses.
package app.util;

import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.appcompat.widget.ActionBarContextView;
import androidx.core.view.ViewPropertyAnimatorCompat;

public class ActionModeHost {
    public ActionBarContextView modeView;
    public ViewPropertyAnimatorCompat fadeAnimation;
    public PopupWindow modePopup;
    public ViewGroup decorGroup;
}
