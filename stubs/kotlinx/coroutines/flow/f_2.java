// Stand-in: kotlinx.coroutines.flow.Flow under its R8-renamed name.
package kotlinx.coroutines.flow;

public interface f_2<T> extends Flow<T> {
}
