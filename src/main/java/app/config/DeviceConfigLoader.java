/*
 * Reads a JSON asset through the Android Context, decodes it to a String and parses it with Gson
 * into a List<Device>. loadDevices chains readAsset and parseDevices, and loadManualDevices is
 * loadDevices with a fixed asset name. The target type comes from DeviceListType, and an
 * IOException from reading the asset escapes unchecked through sneakyThrow.
 */
package app.config;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import collections.q_2;

import io.evsavia.configuration2.model.Device;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.List;

import mc.a_2;

import qm.d_2;

public final class DeviceConfigLoader {
    public static final DeviceConfigLoader INSTANCE = new DeviceConfigLoader();

    private DeviceConfigLoader() {
    }

    public final List<Device> loadDevices(Context context, String filename) {
        try {
            q_2.j(context, "context");
            q_2.j(filename, "filename");
            // Only an IOException from readAsset is caught here and rethrown unchecked.
            return parseDevices(readAsset(context, filename));
        } catch (IOException e) {
            throw sneakyThrow(e);
        }
    }

    public final List<Device> loadManualDevices(Context context) {
        q_2.j(context, "context");
        return loadDevices(context, "ConfigurationsManual.json");
    }

    public final List<Device> parseDevices(String jsonText) {
        Gson gson;
        q_2.j(jsonText, "jsonText");
        gson = gson();
        // The target type is taken from a TypeToken subclass, since a plain List class literal
        // cannot carry its element type.
        Type type = new DeviceListType().getType();
        q_2.e(type, "object : TypeToken<T>() {} .type");
        // Wildcard parameterized types are parsed through their raw type
        Type rawType;
        if (type instanceof ParameterizedType && a_2.a((ParameterizedType) type)) {
            rawType = ((ParameterizedType) type).getRawType();
            q_2.e(rawType, "type.rawType");
        } else {
            rawType = a_2.b(type);
        }
        Object fromJson = gson.fromJson(jsonText, rawType);
        q_2.e(fromJson, "fromJson(json, typeToken<T>())");
        return (List) fromJson;
    }

    public final Gson gson() {
        // A fresh Gson with default settings is built on every call; no instance is cached.
        Gson create = new GsonBuilder().create();
        q_2.e(create, "GsonBuilder().create()");
        return create;
    }

    private final String readAsset(Context context, String filename) throws IOException {
        // The buffer is sized from available() and filled by a single read before the stream is
        // closed.
        InputStream open = context.getAssets().open(filename);
        q_2.e(open, "context.assets.open(filename)");
        int available = open.available();
        byte[] bytes = new byte[available];
        open.read(bytes);
        open.close();
        return new String(bytes, d_2.b);
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
