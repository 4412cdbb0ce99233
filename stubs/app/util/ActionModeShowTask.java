// Stand-in: AppCompatDelegateImpl's show-action-mode Runnable (its outer delegate) under the name
// app.util.TransitionListener uses.
package app.util;

public class ActionModeShowTask {
    public ActionModeHost host;
}
