// Stand-in: androidx.appcompat.widget.ActionMenuPresenter under its R8-renamed name, the type of a
// local in DispatchHolder.
package androidx.appcompat.widget;

public class n_2 {
}
