// Stand-in: AppCompatDelegateImpl.ActionModeCallbackWrapperV9 (its outer delegate) under the name
// app.util.TransitionListener uses.
package app.util;

public class ActionModeEndCallback {
    public ActionModeHost host;
}
