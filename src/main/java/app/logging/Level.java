/*
 * Four severities, matched to argument text by exact, case-sensitive name.
 */
package app.logging;

public enum Level {
    DEBUG, INFO, WARN, ERROR
}
