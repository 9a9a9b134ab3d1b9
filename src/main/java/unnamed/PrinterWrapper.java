package unnamed;

import java.io.IOException;
import java.io.Writer;
import java.util.Locale;

import org.joda.time.DateTimeZone;

/**
 * Adapts a DateTimePrinter so it can be used where an InternalPrinter is expected.
 */
public class PrinterWrapper implements InternalPrinter {

    /** The printer instance wrapped. */
    public final DateTimePrinter iPrinter;

    /**
     * Wraps a printer, to implement the InternalPrinter interface.
     * <p>
     * If the printer is already an InternalDateTimePrinter, it is returned without wrapping.
     * A null printer gives null; otherwise a new PrinterWrapper instance is returned.
     *
     * @param printer  the printer to wrap
     * @return the printer as an InternalPrinter, or null
     */
    public static InternalPrinter wrap(DateTimePrinter printer) {
        // A null printer fails instanceof and falls through to the null check below. Printers that
        // are already internal are returned unwrapped.
        if (printer instanceof InternalDateTimePrinter) {
            return (InternalPrinter) printer;
        }
        return (printer == null ? null : new PrinterWrapper(printer));
    }

    /**
     * Constructor.
     *
     * @param printer  the underlying printer, not null
     */
    private PrinterWrapper(DateTimePrinter printer) {
        iPrinter = printer;
    }

    /**
     * Gets the printer wrapped.
     *
     * @return the underlying printer, not null
     */
    public DateTimePrinter getPrinter() {
        return iPrinter;
    }

    @Override
    public int estimatePrintedLength() {
        return iPrinter.estimatePrintedLength();
    }

    @Override
    public void printTo(
            Appendable printedOutputBuf,
            long instant,
            Chronology chrono,
            int displayOffset,
            DateTimeZone displayZone,
            Locale locale) throws IOException {

        // A StringBuffer or Writer goes straight to the matching overload. Any other Appendable,
        // such as a StringBuilder, is printed into a temporary buffer and appended in one call.
        if (printedOutputBuf instanceof StringBuffer) {
            StringBuffer buf = (StringBuffer) printedOutputBuf;
            iPrinter.printTo(buf, instant, chrono, displayOffset, displayZone, locale);
        } else if (printedOutputBuf instanceof Writer) {
            Writer writer = (Writer) printedOutputBuf;
            iPrinter.printTo(writer, instant, chrono, displayOffset, displayZone, locale);
        } else {
            // The estimate only sets the initial capacity; a short estimate just lets the buffer
            // grow.
            StringBuffer buf = new StringBuffer(estimatePrintedLength());
            iPrinter.printTo(buf, instant, chrono, displayOffset, displayZone, locale);
            printedOutputBuf.append(buf);
        }
    }

    @Override
    public void printTo(
            Appendable printedOutputBuf,
            ReadablePartial partial,
            Locale locale) throws IOException {
        // Same dispatch as the instant overload, applied to partials.
        if (printedOutputBuf instanceof StringBuffer) {
            StringBuffer buf = (StringBuffer) printedOutputBuf;
            iPrinter.printTo(buf, partial, locale);
        } else if (printedOutputBuf instanceof Writer) {
            Writer writer = (Writer) printedOutputBuf;
            iPrinter.printTo(writer, partial, locale);
        } else {
            StringBuffer buf = new StringBuffer(estimatePrintedLength());
            iPrinter.printTo(buf, partial, locale);
            printedOutputBuf.append(buf);
        }
    }

}
