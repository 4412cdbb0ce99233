// Stand-in: Material's package-private textfield.DropdownMenuEndIconDelegate (showHideDropdown) under
// the R8-renamed name BrowserClickListener uses.
package textfield;

public class DropdownIconDelegate {
    public void toggleDropdown() {
    }
}
