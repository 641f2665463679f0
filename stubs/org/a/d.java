package org.a;

/** Bridge at the obfuscated name of slf4j's LoggerFactory: a(name) is getLogger(name), handing on to the served slf4j-api. */
public final class d {
    private d() {
    }

    public static c_2 a(String name) {
        return new c_2(org.slf4j.LoggerFactory.getLogger(name));
    }
}
