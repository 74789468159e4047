/*
 * Immutable named logger whose equality and hash depend only on the name, null included.
 */
package app.logging;

import java.beans.ConstructorProperties;
import java.util.Objects;

public class Logger {

    private final String name;

    /**
     * Lets XMLEncoder rebuild it through this constructor, as name has no setter.
     */
    @ConstructorProperties({"name"})
    public Logger(final String name) {
        this.name = name;
    }

    public String getName() {
        return this.name;
    }

    /**
     * XMLEncoder checks a rebuilt entry with LogEntry.equals, so loggers compare by name.
     */
    @Override
    public boolean equals(final Object that) {
        return that instanceof Logger && Objects.equals(this.name, ((Logger) that).name);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(this.name);
    }
}
