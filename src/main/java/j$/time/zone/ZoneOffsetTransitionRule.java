package j$.time.zone;

import j$.time.DayOfWeek;
import j$.time.LocalTime;
import j$.time.Month;
import j$.time.ZoneOffset;
import j$.time.temporal.ChronoField;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.io.InvalidObjectException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.util.Objects;

/**
 * A rule expressing how to create a time-zone offset transition.
 * <p>
 * This class is used to define the algorithm for the periodic rules of time-zone offset changes.
 * <p>
 * Each rule is created from a {@code Month}, day-of-month, {@code DayOfWeek} and {@code LocalTime}.
 * <p>
 * This class is immutable.
 */
public final class ZoneOffsetTransitionRule implements Serializable {

    private static final long serialVersionUID = 6889046316657758795L;

    /**
     * The month of the transition.
     */
    public final Month month;
    /**
     * The day-of-month of the transition.
     */
    public final byte dayOfMonthIndicator;
    /**
     * The day-of-week of the transition.
     */
    public final DayOfWeek dayOfWeek;
    /**
     * The local time of day of the transition which must be checked with timeEndOfDay.
     */
    public final LocalTime time;
    /**
     * Whether the transition occurs at the end of the day.
     */
    public final boolean timeEndOfDay;
    /**
     * The time definition, specifying the base of the transition.
     */
    public final TimeDefinition timeDefinition;
    /**
     * The standard offset at the transition.
     */
    public final ZoneOffset standardOffset;
    /**
     * The offset before the transition.
     */
    public final ZoneOffset offsetBefore;
    /**
     * The offset after the transition.
     */
    public final ZoneOffset offsetAfter;

    /**
     * Creates a rule from its parts; the arguments are not validated here.
     * 
     * @param month  the month of the month-day of the first day of the cutover week
     * @param dayOfMonthIndicator  the day of the month-day of the cutover week, positive if the week is that
     *  day or later, negative if the week is that day or earlier, counting from the last day of the month
     * @param dayOfWeek  the required day-of-week, null if the month-day should not be changed
     * @param time  the cutover time in the 'before' offset
     * @param timeEndOfDay  false if the time is in the 'before' offset;
     *   true if the time is midnight at the end of day in the 'before' offset
     * @param timeDefnition  how to interpret the cutover
     * @param standardOffset  the standard offset in force at the cutover
     * @param offsetBefore  the offset before the cutover
     * @param offsetAfter  the offset after the cutover
     */
    public ZoneOffsetTransitionRule(Month month, int dayOfMonthIndicator, DayOfWeek dayOfWeek,
            LocalTime time, boolean timeEndOfDay,
            TimeDefinition timeDefnition,
            ZoneOffset standardOffset, ZoneOffset offsetBefore, ZoneOffset offsetAfter) {
        this.month = month;
        this.dayOfMonthIndicator = (byte) dayOfMonthIndicator;
        this.dayOfWeek = dayOfWeek;
        this.time = time;
        this.timeEndOfDay = timeEndOfDay;
        this.timeDefinition = timeDefnition;
        this.standardOffset = standardOffset;
        this.offsetBefore = offsetBefore;
        this.offsetAfter = offsetAfter;
    }

    /**
     * Uses a serialization delegate.
     *
     * @param s  the stream, not null
     * @throws InvalidObjectException always
     */
    private void readObject(ObjectInputStream s) throws InvalidObjectException {
        throw new InvalidObjectException("Deserialization via serialization delegate");
    }

    /**
     * Replaces this object with its serialization delegate.
     *
     * @return the replacing object, not null
     */
    private Object writeReplace() {
        return new Ser((byte) 3, this);
    }

    /**
     * Writes the state to the stream.
     *
     * @param out  the output stream, not null
     * @throws IOException if an error occurs
     */
    public final void write(DataOutput out) throws IOException {
        // End-of-day is encoded as 86400 seconds, so it counts as a whole hour and packs into the
        // time field as 24.
        final int secsOfDay = timeEndOfDay ? 86400 : time.toSecondOfDay();
        // Whole hours fit in the 5-bit time field (0-24); any other time uses 31 as a marker and
        // writes the full second-of-day after the packed int. For example, 01:30 is 5400 seconds,
        // which is not a multiple of 3600, so it takes the 31 path.
        final int timeByte = secsOfDay % 3600 == 0 ? (timeEndOfDay ? 24 : time.hour) : 31;
        final int stdOffset = standardOffset.getTotalSeconds();
        final int beforeDiff = offsetBefore.getTotalSeconds() - stdOffset;
        final int afterDiff = offsetAfter.getTotalSeconds() - stdOffset;
        // A standard offset that is a multiple of 15 minutes packs as quarter-hours biased by 128,
        // so +01:00 (3600 s) becomes 132. Any other offset uses 255 as a marker and is written in
        // full.
        final int stdByte = (stdOffset % 900 == 0 ? stdOffset / 900 + 128 : 255);
        // Only savings of 0, 30 or 60 minutes relative to standard fit in the 2-bit field as 0, 1
        // or 2. The value 3 means the full offset follows in the stream.
        final int beforeByte = (beforeDiff == 0 || beforeDiff == 1800 || beforeDiff == 3600 ? beforeDiff / 1800 : 3);
        final int afterByte = (afterDiff == 0 || afterDiff == 1800 || afterDiff == 3600 ? afterDiff / 1800 : 3);
        final int dowByte = (dayOfWeek == null ? 0 : dayOfWeek.getValue());
        // The indicator is biased by 32 so that the range -28..31 fits in 6 bits. The field widths
        // total 32 bits, so the month lands in the top 4 bits of the int.
        int b = (month.getValue() << 28) +          // 4 bits
                ((dayOfMonthIndicator + 32) << 22) +     // 6 bits
                (dowByte << 19) +                     // 3 bits
                (timeByte << 14) +                  // 5 bits
                (timeDefinition.ordinal() << 12) +  // 2 bits
                (stdByte << 4) +                    // 8 bits
                (beforeByte << 2) +                 // 2 bits
                afterByte;                          // 2 bits
        // Extra ints follow in a fixed order: time, standard offset, before, after. The read
        // method must consume them in the same order.
        out.writeInt(b);
        if (timeByte == 31) {
            out.writeInt(secsOfDay);
        }
        if (stdByte == 255) {
            out.writeInt(stdOffset);
        }
        if (beforeByte == 3) {
            out.writeInt(offsetBefore.getTotalSeconds());
        }
        if (afterByte == 3) {
            out.writeInt(offsetAfter.getTotalSeconds());
        }
    }

    /**
     * Reads the state from the stream.
     *
     * @param in  the input stream, not null
     * @return the created object, not null
     * @throws IOException if an error occurs
     * @throws IllegalArgumentException if the decoded rule is invalid
     */
    public static ZoneOffsetTransitionRule read(DataInput in) throws IOException {
        int data = in.readInt();
        Month month = Month.of(data >>> 28);
        // Undo the +32 bias applied when writing. For example, a stored 31 decodes to -1, meaning
        // the last day of the month.
        int dom = ((data & (63 << 22)) >>> 22) - 32;
        int dowByte = (data & (7 << 19)) >>> 19;
        // Zero marks a rule with no day-of-week adjustment.
        DayOfWeek dow = dowByte == 0 ? null : DayOfWeek.of(dowByte);
        int timeByte = (data & (31 << 14)) >>> 14;
        TimeDefinition defn = TimeDefinition.values()[(data & (3 << 12)) >>> 12];
        int stdByte = (data & (255 << 4)) >>> 4;
        int beforeByte = (data & (3 << 2)) >>> 2;
        int afterByte = (data & 3);
        LocalTime time;
        if (timeByte == 31) {
            // The time is stored as a full second-of-day value
            long secsOfDay = in.readInt();
            // Rejects a stored value outside 0..86399 before it is split into hours, minutes and
            // seconds.
            ChronoField.SECOND_OF_DAY.P(secsOfDay);
            int hours = (int) (secsOfDay / 3600L);
            long rest = secsOfDay - hours * 3600;
            int minutes = (int) (rest / 60L);
            time = LocalTime.r(hours, minutes, (int) (rest - minutes * 60), 0);
        } else {
            // Hour 24, the end-of-day marker, maps to midnight here; the timeEndOfDay flag below
            // keeps that meaning.
            int hour = timeByte % 24;
            ChronoField.HOUR_OF_DAY.P(hour);
            time = LocalTime.HOURS[hour];
        }
        // Reverse the quarter-hour bias, so 132 gives (132-128)*900 = 3600 seconds.
        int stdOffset = (stdByte == 255 ? in.readInt() : (stdByte - 128) * 900);
        ZoneOffset std = ZoneOffset.ofTotalSeconds(stdOffset);
        int beforeOffset = (beforeByte == 3 ? in.readInt() : stdOffset + beforeByte * 1800);
        ZoneOffset before = ZoneOffset.ofTotalSeconds(beforeOffset);
        int afterOffset = (afterByte == 3 ? in.readInt() : stdOffset + afterByte * 1800);
        ZoneOffset after = ZoneOffset.ofTotalSeconds(afterOffset);
        boolean timeEndOfDay = timeByte == 24;
        Objects.requireNonNull(month, "month");
        Objects.requireNonNull(time, "time");
        Objects.requireNonNull(defn, "timeDefnition");
        Objects.requireNonNull(std, "standardOffset");
        Objects.requireNonNull(before, "offsetBefore");
        Objects.requireNonNull(after, "offsetAfter");
        // The packed field can decode values from -32 to 31, so the valid range is checked after
        // decoding.
        if (dom < -28 || dom > 31 || dom == 0) {
            throw new IllegalArgumentException("Day of month indicator must be between -28 and 31 inclusive excluding zero");
        }
        if (timeEndOfDay && !time.equals(LocalTime.MIDNIGHT)) {
            throw new IllegalArgumentException("Time must be midnight when end of day flag is true");
        }
        if (time.nano != 0) {
            throw new IllegalArgumentException("Time's nano-of-second must be zero");
        }
        return new ZoneOffsetTransitionRule(month, dom, dow, time, timeEndOfDay, defn, std, before, after);
    }

    //-----------------------------------------------------------------------
    /**
     * Checks if this object equals another.
     * <p>
     * The entire state of the object is compared.
     *
     * @param otherRule  the other object to compare to, null returns false
     * @return true if equal
     */
    @Override
    public final boolean equals(Object otherRule) {
        if (otherRule == this) {
            return true;
        }
        if (otherRule instanceof ZoneOffsetTransitionRule) {
            ZoneOffsetTransitionRule other = (ZoneOffsetTransitionRule) otherRule;
            return month == other.month && dayOfMonthIndicator == other.dayOfMonthIndicator &&
                    dayOfWeek == other.dayOfWeek && timeDefinition == other.timeDefinition &&
                    time.equals(other.time) && timeEndOfDay == other.timeEndOfDay &&
                    standardOffset.equals(other.standardOffset) &&
                    offsetBefore.equals(other.offsetBefore) &&
                    offsetAfter.equals(other.offsetAfter);
        }
        return false;
    }

    /**
     * Returns a suitable hash code.
     *
     * @return the hash code
     */
    @Override
    public final int hashCode() {
        // The end-of-day flag adds 1 to the second-of-day, so a 24:00 rule does not hash the same
        // as a 00:00 rule. The day-of-week component uses 7 for a null day-of-week, outside the
        // ordinals 0 to 6.
        int hash = ((time.toSecondOfDay() + (timeEndOfDay ? 1 : 0)) << 15) +
            (month.ordinal() << 11) + ((dayOfMonthIndicator + 32) << 5) +
                ((dayOfWeek == null ? 7 : dayOfWeek.ordinal()) << 2) +
                (timeDefinition.ordinal());
        return hash ^ standardOffset.hashCode() ^
                offsetBefore.hashCode() ^ offsetAfter.hashCode();
    }

    //-----------------------------------------------------------------------
    /**
     * Returns a string describing this object.
     *
     * @return a string for debugging, not null
     */
    @Override
    public final String toString() {
        StringBuilder buf = new StringBuilder();
        buf.append("TransitionRule[")
            .append(offsetAfter.totalSeconds - offsetBefore.totalSeconds > 0 ? "Gap " : "Overlap ")
            .append(offsetBefore).append(" to ").append(offsetAfter).append(", ");
        if (dayOfWeek != null) {
            if (dayOfMonthIndicator == -1) {
                buf.append(dayOfWeek.name()).append(" on or before last day of ").append(month.name());
            } else if (dayOfMonthIndicator < 0) {
                // Indicator -2 means the last day minus 1, hence the printed value is -indicator -
                // 1.
                buf.append(dayOfWeek.name()).append(" on or before last day minus ")
                        .append(-dayOfMonthIndicator - 1).append(" of ").append(month.name());
            } else {
                buf.append(dayOfWeek.name()).append(" on or after ").append(month.name()).append(' ').append(dayOfMonthIndicator);
            }
        } else {
            buf.append(month.name()).append(' ').append(dayOfMonthIndicator);
        }
        buf.append(" at ").append(timeEndOfDay ? "24:00" : time.toString()).append(" ").append(timeDefinition);
        buf.append(", standard offset ").append(standardOffset);
        buf.append(']');
        return buf.toString();
    }

}
