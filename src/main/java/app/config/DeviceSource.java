/*
 * Single-method supplier returned by every DeviceAdapterFactory creation method.
 */
package app.config;

public interface DeviceSource<T> {
    T get();
}
