// Stand-in: kotlin.jvm.functions.Function1 (a block returning Unit) under the R8-renamed name
// SettingsCheckedListener hands to SettingsFragment.
package callback;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public interface Callback<P> extends Function1<P, Unit> {
}
