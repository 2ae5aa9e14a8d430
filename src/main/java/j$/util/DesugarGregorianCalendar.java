/*
 * Converts a GregorianCalendar to a ZonedDateTime from its epoch milliseconds, using its time zone
 * converted by b_2.e as the zone.
 */
package j$.util;

import j$.time.Instant;
import j$.time.ZonedDateTime;
import j$.time.b_2;

import java.util.GregorianCalendar;

public final class DesugarGregorianCalendar {

  public static ZonedDateTime toZonedDateTime(GregorianCalendar calendar) {
    return ZonedDateTime.ofInstant(Instant.ofEpochMilli(calendar.getTimeInMillis()), b_2.e(calendar.getTimeZone()));
  }
}
