// Stand-in: kotlinx.coroutines.flow.MutableStateFlow under its R8-renamed name (SnapMateApp's
// readyState); it hands every call on to a real MutableStateFlow.
package kotlinx.coroutines.flow

class a1_2(delegate: MutableStateFlow<Any?>) : MutableStateFlow<Any?> by delegate
