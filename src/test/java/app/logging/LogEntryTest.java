/*
 * Checks LogEntry equality, hashing, canEqual handling and XML round-tripping, building fresh
 * entries over one shared logger so each case differs in a single field.
 */
package app.logging;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import java.beans.XMLDecoder;
import java.beans.XMLEncoder;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import org.junit.Test;

public class LogEntryTest {

    private final Logger logger = new Logger("world");

    /**
     * A new object per call, so equality is tested between distinct instances.
     */
    private LogEntry entry() {
        return new LogEntry(this.logger, Level.INFO, "loaded", 42L);
    }

    @Test
    public void editsChangeEquality() {
        final LogEntry edited = entry();
        edited.setLevel(Level.WARN);
        edited.setMessage("slow");
        // Setters must affect equality: the edited entry no longer matches the original but
        // matches one built with WARN and slow.
        assertNotEquals(entry(), edited);
        assertEquals(new LogEntry(this.logger, Level.WARN, "slow", 42L), edited);
    }

    @Test
    public void comparesEveryField() {
        assertEquals(entry(), entry());
        assertEquals(entry().hashCode(), entry().hashCode());
        // Each of these changes one of logger, level, message or timestamp.
        assertNotEquals(entry(), new LogEntry(new Logger("net"), Level.INFO, "loaded", 42L));
        assertNotEquals(entry(), new LogEntry(this.logger, Level.ERROR, "loaded", 42L));
        assertNotEquals(entry(), new LogEntry(this.logger, Level.INFO, "lost", 42L));
        assertNotEquals(entry(), new LogEntry(this.logger, Level.INFO, "loaded", 43L));
    }

    @Test
    public void nullFieldsCompare() {
        // Null fields must compare and hash without throwing, in both directions against a full
        // entry.
        final LogEntry empty = new LogEntry(null, null, null, 42L);
        assertEquals(empty, new LogEntry(null, null, null, 42L));
        assertEquals(empty.hashCode(), new LogEntry(null, null, null, 42L).hashCode());
        assertNotEquals(empty, entry());
        assertNotEquals(entry(), empty);
    }

    @Test
    public void narrowedSubclassIsNotEqual() {
        // Its canEqual rejects plain LogEntry, so inequality expects equals to consult the other
        // object's canEqual.
        final LogEntry narrowed = new LogEntry(this.logger, Level.INFO, "loaded", 42L) {
            @Override
            protected boolean canEqual(final Object other) {
                return other.getClass() == this.getClass();
            }
        };
        assertNotEquals(entry(), narrowed);
    }

    @Test
    public void xmlRoundTripRestoresEntry() {
        final ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Closing the encoder before toByteArray writes out the complete XML document.
        try (XMLEncoder encoder = new XMLEncoder(out)) {
            encoder.writeObject(entry());
        }
        try (XMLDecoder decoder = new XMLDecoder(new ByteArrayInputStream(out.toByteArray()))) {
            // Passes only if decoding rebuilds logger, level, message and timestamp equal to a
            // fresh entry.
            assertEquals(entry(), decoder.readObject());
        }
    }
}
