/*
 * Stand-in for the maker's logging library (com.lorrodor.core.logging), which is not available:
 * a thin wrapper over an SLF4J logger.
 */
package com.lorrodor.core.logging;

import org.slf4j.Logger;

public class Log {
    private final Logger logger;

    Log(Logger logger) {
        this.logger = logger;
    }

    public void error(String msg, Throwable t) {
        logger.error(msg, t);
    }

    /** SLF4J-style message with {} placeholders. */
    public void error(String format, Object... args) {
        logger.error(format, args);
    }
}
