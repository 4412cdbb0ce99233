// Stand-in: kotlin.reflect.KProperty under the name of the elements of settings.SettingsStore's
// PROPERTIES; it hands every call on to the real property reference.
package reflect

import kotlin.reflect.KProperty

class PropertyRef(property: KProperty<Any?>) : KProperty<Any?> by property
