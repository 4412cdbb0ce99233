// Stand-in: Material's package-private textfield.PasswordToggleEndIconDelegate (its edit text and
// icon refresh) under the R8-renamed name BrowserClickListener uses.
package textfield;

import android.widget.EditText;

public class PasswordToggleIconDelegate {
    public EditText editText;

    public void refreshIconState() {
    }
}
