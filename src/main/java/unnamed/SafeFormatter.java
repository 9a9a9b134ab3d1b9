/*
 * Adapts an InternalPrinter so it can be used where a DateTimePrinter is expected, forwarding
 * every print call and the length estimate to the wrapped printer. wrap avoids nesting wrappers:
 * it unwraps a PrinterWrapper, returns a printer that already is a DateTimePrinter as it is, and
 * builds a new SafeFormatter only otherwise, while null stays null. The StringBuffer overloads
 * catch and discard IOException, which lets them be declared without a throws clause.
 */
package unnamed;

import java.io.IOException;
import java.io.Writer;
import java.util.Locale;

import org.joda.time.DateTimeZone;

public class SafeFormatter implements DateTimePrinter, InternalPrinter {

  /**
   * Private, so instances come only from wrap, which never passes null.
   */
  private SafeFormatter(InternalPrinter printer) {
      this.inner = printer;
  }
  public static DateTimePrinter wrap(InternalPrinter printer) {
      if(printer instanceof PrinterWrapper) {
          return ((PrinterWrapper)printer).getPrinter();
      } else if(printer instanceof DateTimePrinter) {
          return (DateTimePrinter)printer;
      } else {
          return printer == null?null:new SafeFormatter(printer);
      }
  }

  /**
   * Two formatters are equal when their inner printers are equal, so wrapping equal printers gives
   * equal formatters.
   */
  @Override
  public boolean equals(Object other) {
      if(other == this) {
          return true;
      } else if(other instanceof SafeFormatter) {
          SafeFormatter formatter = (SafeFormatter)other;
          return this.inner.equals(formatter.inner);
      } else {
          return false;
      }
  }
  @Override
  public int estimatePrintedLength() {
      return this.inner.estimatePrintedLength();
  }
  @Override
  public void printTo(StringBuffer buffer, long instant, Chronology chronology, int displayOffset, DateTimeZone displayZone, Locale locale) {
      try {
          this.inner.printTo(buffer, instant, chronology, displayOffset, displayZone, locale);
      } catch (IOException e) {
          // appending to a StringBuffer does not fail
      }

  }

  @Override
  public void printTo(Writer writer, long instant, Chronology chronology, int displayOffset, DateTimeZone displayZone, Locale locale) throws IOException {
      this.inner.printTo(writer, instant, chronology, displayOffset, displayZone, locale);
  }

  @Override
  public void printTo(Appendable appendable, long instant, Chronology chronology, int displayOffset, DateTimeZone displayZone, Locale locale) throws IOException {
      this.inner.printTo(appendable, instant, chronology, displayOffset, displayZone, locale);
  }

  @Override
  public void printTo(StringBuffer buffer, ReadablePartial partial, Locale locale) {
      try {
          this.inner.printTo(buffer, partial, locale);
      } catch (IOException e) {
          // appending to a StringBuffer does not fail
      }

  }

  @Override
  public void printTo(Writer writer, ReadablePartial partial, Locale locale) throws IOException {
      this.inner.printTo(writer, partial, locale);
  }

  @Override
  public void printTo(Appendable appendable, ReadablePartial partial, Locale locale) throws IOException {
      this.inner.printTo(appendable, partial, locale);
  }
  /**
   * Set once in the constructor and never null, because wrap returns null instead of building a
   * formatter around a null printer.
   */
  public final InternalPrinter inner;
}
