package org.apache.a.a.a;

/** Bridge at the obfuscated name of commons-codec's Hex: a(bytes) is encodeHex(bytes) (lower-case hex digits), handing on to commons-codec. */
public final class a_2 {
    private a_2() {
    }

    public static char[] a(byte[] data) {
        return org.apache.commons.codec.binary.Hex.encodeHex(data);
    }
}
