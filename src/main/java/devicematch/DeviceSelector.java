/*
 * Subclass hooks for DeviceMatcher: default and preferred results, their merge, and API support.
 */
package devicematch;

import app.config.DeviceSource;

public interface DeviceSelector<Data, Result> extends DeviceSource<Result> {
    Result getDefault();

    Result getPreferred();

    Result merge(Result preferred, Result fallback);

    boolean supportsApi(String api);
}
