// Stand-in: androidx.work.Data.Builder (its value map) under the R8-renamed name DispatchHolder copies.
package params;

import java.util.HashMap;
import java.util.Map;

public class ParamsBuilder {
    public Map values = new HashMap();
}
