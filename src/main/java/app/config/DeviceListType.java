/*
 * TypeToken subclass whose superclass captures List<? extends Device> for Gson at runtime.
 */
package app.config;

import com.google.gson.reflect.TypeToken;

import io.evsavia.configuration2.model.Device;

import java.util.List;

public final class DeviceListType extends TypeToken<List<? extends Device>> {
    DeviceListType() {
    }
}
