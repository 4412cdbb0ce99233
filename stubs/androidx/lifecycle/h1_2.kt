// Stand-in: androidx.lifecycle.ViewModelStoreOwner under its R8-renamed name.
package androidx.lifecycle

interface h1_2 : ViewModelStoreOwner
