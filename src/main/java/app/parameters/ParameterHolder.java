/*
 * Ordered, growable collection of parameter values that can be searched with a Titled matcher for
 * the first value it accepts.
 */
package app.parameters;

import accessors.Titled;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public class ParameterHolder {

    public static final Companion Companion = new Companion(null);
    private final List<Object> _values;

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }


    public ParameterHolder(List<Object> list) {
        Intrinsics.checkNotNullParameter(list, "_values");
        this._values = list;
    }


    /**
     * Appends the value and returns this so that calls can be chained; a null value throws.
     */
    public final ParameterHolder addValue(Object obj) {
        Intrinsics.checkNotNullParameter(obj, "value");
        _values.add(obj);
        return this;
    }

    /**
     * Returns the first value the matcher accepts, or null if none is accepted. An accepted null
     * element does not end the scan, so a later accepted value can still be returned.
     */
    public <T> T findFirstMatching(Titled<?> clazz) {
        Intrinsics.checkNotNullParameter(clazz, "clazz");
        T t = null;
        for (Object obj : _values) {
            if (clazz.accepts(obj)) {
                t = (T) obj;
                if (t != null) {
                    return t;
                }
            }
        }
        return t;
    }

    /**
     * Bit 1 of the mask replaces the given list with a new empty ArrayList. The no-argument
     * constructor sets it, so that holder always starts with its own mutable list.
     */
    public ParameterHolder(List list, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this((i & 1) != 0 ? new ArrayList() : list);
    }

    public ParameterHolder() {
        this(null, 1, null);
    }

    @Override
    public String toString() {
        return "DefinitionParameters" + CollectionsKt.toList(_values);
    }
}
