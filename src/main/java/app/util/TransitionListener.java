package app.util;

import android.view.View;
import android.view.ViewGroup;

import anim.AnimationListenerBase;

import androidx.core.view.ViewCompat;

/**
 * Type 0 expects an ActionModeShowTask target, type 1 an ActionModeHost, and any other type an
 * ActionModeEndCallback. A mismatched target fails its cast.
 */
public final class TransitionListener extends AnimationListenerBase {

    private final int type;
    private final Object target;

    public TransitionListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onAnimationStart() {
        // The mode view is made visible before it fades in. Type 1 also refreshes its parent view.
        switch (this.type) {
            case 0:
                ActionModeShowTask castLocker = (ActionModeShowTask) target;

                ActionModeHost outer = castLocker.host;
                outer.modeView.setVisibility(View.VISIBLE);
                return;
            case 1:
                ActionModeHost midLocker = (ActionModeHost) target;
                midLocker.modeView.setVisibility(View.VISIBLE);
                if (midLocker.modeView.getParent() instanceof View) {
                    View view2 = (View) midLocker.modeView.getParent();
                    ViewCompat.requestApplyInsets(view2);
                    return;
                }
                return;
            default:
        }
    }

    @Override
    public final void onAnimationEnd() {
        // Each branch drops the listener and clears fadeAnimation, so a later fade can be started
        // on the host.
        switch (this.type) {
            case 0:
                ActionModeShowTask locker = (ActionModeShowTask) target;
                locker.host.modeView.setAlpha(1f);

                ActionModeHost outer = locker.host;
                outer.fadeAnimation.setListener(null);
                outer.fadeAnimation = null;
                return;
            case 1:
                ActionModeHost locker1 = (ActionModeHost) target;
                locker1.modeView.setAlpha(1f);

                locker1.fadeAnimation.setListener(null);
                locker1.fadeAnimation = null;
                return;
            default:
                ActionModeEndCallback outerLocker = (ActionModeEndCallback) target;
                outerLocker.host.modeView.setVisibility(View.GONE);

                ActionModeHost locker2 = outerLocker.host;
                // A popup-hosted mode view is dismissed. An inline one only needs its parent
                // refreshed.
                if (locker2.modePopup != null) {
                    locker2.modePopup.dismiss();
                } else {
                    if (locker2.modeView.getParent() instanceof View) {
                        View view = (View) locker2.modeView.getParent();
                        ViewCompat.requestApplyInsets(view);
                    }
                }

                ActionModeHost outer2 = outerLocker.host;
                outer2.modeView.killMode();
                // fadeAnimation must still be set when this end callback fires.
                outer2.fadeAnimation.setListener(null);
                outer2.fadeAnimation = null;
                {
                    ViewGroup viewGroup = outer2.decorGroup;
                    ViewCompat.requestApplyInsets(viewGroup);
                }
        }
    }
}
