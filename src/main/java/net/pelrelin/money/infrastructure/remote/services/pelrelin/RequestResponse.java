/*
 * Pairs a success flag, which can be null, with a RequestData that starts as an empty instance and
 * that the setter never lets become null.
 */
package net.pelrelin.money.infrastructure.remote.services.pelrelin;

import kotlin.jvm.internal.Intrinsics;

public final class RequestResponse {
    private RequestData data = new RequestData();
    private Boolean success;

    public final RequestData getData() {
        return this.data;
    }

    public final Boolean getSuccess() {
        return this.success;
    }

    public final void setData(RequestData requestData) {
        Intrinsics.checkNotNullParameter(requestData, "<set-?>");
        this.data = requestData;
    }

    public final void setSuccess(Boolean success) {
        this.success = success;
    }

    /**
     * Prints success and then the nested RequestData text, for example
     * true;a;null;200;null;false;null.
     */
    public String toString() {
        return success + ";" + data;
    }
}
