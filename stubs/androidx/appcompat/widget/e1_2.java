// Stand-in for an appcompat-internal interface under its R8-renamed name, which DispatchHolder
// implements; it declares no member.
package androidx.appcompat.widget;

public interface e1_2 {
}
