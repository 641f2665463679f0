package org.a;

/**
 * Bridge at the obfuscated name of slf4j's Logger (org.slf4j.Logger) that the recorder's background
 * services call: a(msg, t) error, d(msg) debug, e(msg) and g(msg) info; each hands on to the served slf4j-api.
 */
public class c_2 {
    private final org.slf4j.Logger logger;

    c_2(org.slf4j.Logger logger) {
        this.logger = logger;
    }

    public void a(String msg, Throwable t) {
        logger.error(msg, t);
    }

    public void d(String msg) {
        logger.debug(msg);
    }

    public void e(String msg) {
        logger.info(msg);
    }

    public void g(String msg) {
        logger.info(msg);
    }
}
