/*
 * Stand-in for the maker's logging library (com.lorrodor.core.logging), which is not available:
 * hands each named log on to SLF4J.
 */
package com.lorrodor.core.logging;

import org.slf4j.LoggerFactory;

public class LogFactory {

    public static Log getLog(String name) {
        return new Log(LoggerFactory.getLogger(name));
    }
}
