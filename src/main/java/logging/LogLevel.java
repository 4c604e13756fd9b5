/*
 * SdkLogger compares levels by declaration order, so reordering the constants changes what gets
 * logged.
 */
package logging;

/**
 * The SDK's log level, named as the Dart side sends it. A level logs its own messages and those of
 * every level after it; NONE logs nothing.
 */
public enum LogLevel {
    VERBOSE,
    DEBUG,
    INFO,
    WARN,
    ERROR,
    NONE
}
