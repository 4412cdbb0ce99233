/*
 * Listens to action mode fade animations, with type choosing both how target is cast and what
 * happens: 0 for a show task, 1 for a host directly, and anything else for an end callback. On
 * start the mode view is made visible; on end the show cases reset alpha to 1 and detach the
 * host's fade animation, while the end case hides the view, dismisses the popup or re-requests
 * insets, kills the mode, detaches the animation and re-requests insets on the decor group.
 */
package app.util;

import android.view.View;
import android.view.ViewGroup;

import anim.AnimationListenerBase;

import androidx.core.view.ViewCompat;

public final class TransitionListener extends AnimationListenerBase {

    private final int type;
    private final Object target;

    public TransitionListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onAnimationStart() {
        // Types other than 0 and 1 do nothing at start.
        switch (this.type) {
            case 0:
                ActionModeShowTask showTask = (ActionModeShowTask) target;

                ActionModeHost host = showTask.host;
                host.modeView.setVisibility(View.VISIBLE);
                return;
            case 1:
                ActionModeHost modeHost = (ActionModeHost) target;
                modeHost.modeView.setVisibility(View.VISIBLE);
                // Asks the parent to re-dispatch window insets once the view is visible, but only
                // when the parent is a View.
                if (modeHost.modeView.getParent() instanceof View) {
                    View view2 = (View) modeHost.modeView.getParent();
                    ViewCompat.requestApplyInsets(view2);
                    return;
                }
                return;
            default:
        }
    }

    @Override
    public final void onAnimationEnd() {
        switch (this.type) {
            case 0:
                ActionModeShowTask showTask = (ActionModeShowTask) target;
                showTask.host.modeView.setAlpha(1f);

                ActionModeHost host = showTask.host;
                // fadeAnimation must still be set here or this throws; the listener is detached
                // before the reference is cleared.
                host.fadeAnimation.setListener(null);
                host.fadeAnimation = null;
                return;
            case 1:
                ActionModeHost modeHost = (ActionModeHost) target;
                modeHost.modeView.setAlpha(1f);

                modeHost.fadeAnimation.setListener(null);
                modeHost.fadeAnimation = null;
                return;
            default:
                ActionModeEndCallback endCallback = (ActionModeEndCallback) target;
                endCallback.host.modeView.setVisibility(View.GONE);

                ActionModeHost endHost = endCallback.host;
                // A popup-hosted mode view is dismissed; an inline one instead has its parent
                // re-request insets.
                if (endHost.modePopup != null) {
                    endHost.modePopup.dismiss();
                } else {
                    if (endHost.modeView.getParent() instanceof View) {
                        View view = (View) endHost.modeView.getParent();
                        ViewCompat.requestApplyInsets(view);
                    }
                }

                // The mode is killed before the fade animation reference is dropped, and the decor
                // group then re-requests insets.
                endHost.modeView.killMode();
                endHost.fadeAnimation.setListener(null);
                endHost.fadeAnimation = null;
                {
                    ViewGroup viewGroup = endHost.decorGroup;
                    ViewCompat.requestApplyInsets(viewGroup);
                }
        }
    }
}
