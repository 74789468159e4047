/*
 * Holds one log record (a logger, level, message and timestamp) with value-based equality over all
 * four fields. The logger and timestamp are fixed at construction, but the level and message can
 * be replaced through setters. Replacing them changes the results of equals and hashCode, so an
 * entry should not be changed while it sits in a hash-based collection.
 */
package app.logging;

import java.beans.ConstructorProperties;

public class LogEntry {

    private final Logger flogger;
    private Level level;
    private String message;
    private final long timestamp;

    /**
     * Maps the constructor parameters, in order, to property names so that bean tools such as
     * XMLDecoder can rebuild an entry from its getters.
     */
    @ConstructorProperties({"flogger", "level", "message", "timestamp"})
    public LogEntry(final Logger flogger, final Level level, final String message, final long timestamp) {
        this.flogger = flogger;
        this.level = level;
        this.message = message;
        this.timestamp = timestamp;
    }

    @Override
    public boolean equals(Object that) {
        if (this == that) return true;
        if (!(that instanceof LogEntry)) return false;
        final LogEntry other = (LogEntry) that;
        // Asking the other object lets a subclass that overrides canEqual refuse equality with a
        // plain LogEntry, which keeps equals symmetric.
        if (!other.canEqual(this)) return false;
        final Object this$flogger = this.getFlogger(), that$flogger = other.getFlogger();
        // A null field equals only another null field.
        if (this$flogger == null ? that$flogger != null : !this$flogger.equals(that$flogger))
            return false;
        final Object this$level = this.getLevel(), that$level = other.getLevel();
        if (this$level == null ? that$level != null : !this$level.equals(that$level)) return false;
        final Object this$message = this.getMessage(), that$message = other.getMessage();
        if (this$message == null ? that$message != null : !this$message.equals(that$message))
            return false;
        if (this.getTimestamp() != other.getTimestamp()) return false;
        return true;
    }

    protected boolean canEqual(Object other) {
        return other instanceof LogEntry;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $flogger = this.getFlogger();
        // A null field adds the constant 43 instead of calling hashCode.
        result = result * PRIME + ($flogger == null ? 43 : $flogger.hashCode());
        final Object $level = this.getLevel();
        result = result * PRIME + ($level == null ? 43 : $level.hashCode());
        final Object $message = this.getMessage();
        result = result * PRIME + ($message == null ? 43 : $message.hashCode());
        final long $timestamp = this.getTimestamp();
        // Folds the 64-bit timestamp into 32 bits by XORing its high half into its low half; for
        // example, 0x100000002 becomes 3.
        result = result * PRIME + (int) ($timestamp >>> 32 ^ $timestamp);
        return result;
    }

    public Logger getFlogger() {
        return this.flogger;
    }

    public void setLevel(Level level) {
        this.level = level;
    }

    public Level getLevel() {
        return this.level;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getMessage() {
        return this.message;
    }

    public long getTimestamp() {
        return this.timestamp;
    }
}
