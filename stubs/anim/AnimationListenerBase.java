// Stand-in: androidx.core.view.ViewPropertyAnimatorListenerAdapter under the R8-renamed name
// app.util.TransitionListener extends, whose overrides take no View; the real listener's calls are
// handed on to them.
package anim;

import android.view.View;

import androidx.core.view.ViewPropertyAnimatorListener;

public class AnimationListenerBase implements ViewPropertyAnimatorListener {
    public void onAnimationStart() {
    }

    public void onAnimationEnd() {
    }

    /**
     * Here start and end call no-argument hooks; the library's are empty.
     */
    @Override
    public void onAnimationStart(View view) {
        onAnimationStart();
    }

    @Override
    public void onAnimationEnd(View view) {
        onAnimationEnd();
    }

    @Override
    public void onAnimationCancel(View view) {
    }
}
