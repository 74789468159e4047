/*
 * Turns each LEVEL=message argument into a LogEntry for one shared logger, writes them all as XML
 * into memory, then reads them back in order and prints level, logger name and message.
 */
import app.logging.Level;
import app.logging.LogEntry;
import app.logging.Logger;
import java.beans.XMLDecoder;
import java.beans.XMLEncoder;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;

public class Example {

    public static void main(final String[] args) {
        final Logger logger = new Logger("world");
        final ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (XMLEncoder encoder = new XMLEncoder(out)) {
            for (final String arg : args) {
                // Limit 2 keeps any further '=' in the message; an argument without '=' fails at
                // pair[1], and an unknown level name fails in valueOf.
                final String[] pair = arg.split("=", 2);
                encoder.writeObject(new LogEntry(logger, Level.valueOf(pair[0]), pair[1], System.currentTimeMillis()));
            }
        }
        try (XMLDecoder decoder = new XMLDecoder(new ByteArrayInputStream(out.toByteArray()))) {
            for (int i = 0; i < args.length; i++) {
                final LogEntry entry = (LogEntry) decoder.readObject();
                System.out.println(entry.getLevel() + " " + entry.getFlogger().getName() + ": " + entry.getMessage());
            }
        }
    }
}
