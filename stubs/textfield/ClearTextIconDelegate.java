// Stand-in: Material's package-private textfield.ClearTextEndIconDelegate (its edit text and icon
// refresh) under the R8-renamed name BrowserClickListener uses.
package textfield;

import android.widget.EditText;

public class ClearTextIconDelegate {
    public EditText editText;

    public void refreshIconState() {
    }
}
