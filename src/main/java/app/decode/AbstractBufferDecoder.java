/*
 * Decodes timed input buffers into output buffers using a fixed pool of reusable objects. A caller
 * takes an input with g, fills it and gives it back with b. b either recycles the input, when it
 * is earlier than the start position set by d, or inserts it into queuedInputs in sort order. f
 * then takes inputs whose time the position set by e has reached, runs the subclass hooks on each
 * and fills a free output. Every consumed or dropped input returns to availableInputs after l(),
 * and outputs return to availableOutputs through QueuedOutputBuffer.m.
 */
package app.decode;

import java.util.ArrayDeque;

import o8.l_2;
import o8.m_2;
import o8.n_2;
import o8.o_2;

import un.b1_2;

import z6.g0_2;

// Keeps a pool of ten input buffers and two output buffers.
// Queued inputs wait until the current position reaches their time; inputs before the start position are dropped.
public abstract class AbstractBufferDecoder implements l_2 {

    /**
     * Free pools: the constructor fills them with ten inputs and two outputs, so once both outputs
     * are handed out and not yet released, f returns null.
     */
    public final ArrayDeque<QueuedInputBuffer> availableInputs;
    public final ArrayDeque<o_2> availableOutputs;

    /**
     * Inputs accepted by b, kept ordered by QueuedInputBuffer.compareTo so that the head is the
     * next one f may decode.
     */
    public final ArrayDeque<QueuedInputBuffer> queuedInputs;
    /**
     * Set by g and cleared by b and flush; both g and b hand a check on this field to b1_2 before
     * going on.
     */
    public QueuedInputBuffer pendingInput;

    // Sequence number given to each queued input
    public long nextSequence;

    /**
     * Position set by e; f decodes only queued inputs whose time s is at or before it, and flush
     * resets it to 0.
     */
    public long positionUs;
    /**
     * Set by d; in b, inputs without k(4) whose time is below it are recycled instead of queued.
     * The value -9223372036854775807 (Long.MIN_VALUE + 1) means unset, and flush leaves it as it
     * is.
     */
    public long startPositionUs;

    public AbstractBufferDecoder() {
        this.availableInputs = new ArrayDeque<>();
        for (int i = 0; i < 10; ++i) {
            availableInputs.add(new QueuedInputBuffer());
        }

        this.availableOutputs = new ArrayDeque<>();
        for (int i = 0; i < 2; ++i) {
            OutputOwner owner = new OutputOwner(this);
            QueuedOutputBuffer output = new QueuedOutputBuffer();
            output.owner = owner;
            availableOutputs.add(output);
        }

        this.queuedInputs = new ArrayDeque<>();
        this.startPositionUs = -9223372036854775807L;
    }

    @Override
    public void a() {
    }

    /**
     * Example: with startPositionUs 1000000, a buffer timed 500000 without k(4) gets l() and goes
     * back to the pool without taking a sequence number. One timed 1000000 or Long.MIN_VALUE takes
     * the next sequence and is queued.
     */
    @Override
    public final void b(n_2 inputBuffer) throws c7.e_2 {
        b1_2.c(inputBuffer == pendingInput);

        QueuedInputBuffer buffer = (QueuedInputBuffer) inputBuffer;

        // Buffers for which k(4) holds are queued whatever their time.
        if (buffer.k(4)) {
            buffer.sequence = nextSequence++;
            enqueueInOrder(buffer);
        } else {
            long timeUs = buffer.s;
            if ((timeUs == Long.MIN_VALUE) || (startPositionUs == -9223372036854775807L) || (timeUs >= startPositionUs)) {
                buffer.sequence = nextSequence++;
                enqueueInOrder(buffer);
            } else {
                buffer.l();
                availableInputs.add(buffer);
            }

        }

        // Clearing the field lets the next g call pass its check.
        pendingInput = null;
    }

    @Override
    public final void d(long positionUs) {
        this.startPositionUs = positionUs;
    }

    @Override
    public final void e(long positionUs) {
        this.positionUs = positionUs;
    }

    /**
     * Returns each queued input and the pending one to the pool after l(), and restarts sequence
     * numbering and position; outputs already handed out are left alone and come back only through
     * m.
     */
    @Override
    public void flush() {
        nextSequence = 0;
        positionUs = 0;

        while (!queuedInputs.isEmpty()) {
            QueuedInputBuffer input = queuedInputs.poll();
            int i = g0_2.a_6;
            input.l();
            availableInputs.add(input);
        }

        if (pendingInput != null) {
            pendingInput.l();
            availableInputs.add(pendingInput);
            pendingInput = null;
        }
    }

    /**
     * Hands out the head of the free pool and records it as pendingInput; with the pool empty it
     * returns null and pendingInput stays null, so g may be called again.
     */
    @Override
    public final Object g() throws c7.e_2 {
        b1_2.f(pendingInput == null);
        // Hand out the next free input buffer, if any
        return !availableInputs.isEmpty() ? (pendingInput = availableInputs.pollFirst()) : null;
    }

    /**
     * Example: with positionUs 2000000 and queued times 1000000 and 3000000, the first is decoded.
     * If isOutputReady then returns false, that input is recycled and the loop stops at 3000000,
     * which stays queued.
     */
    @Override
    public o_2 f() throws m_2 {
        // No free output buffer
        if (availableOutputs.isEmpty()) {
            return null;
        }
        while (!queuedInputs.isEmpty()) {
            c7.f_2 intermediary = queuedInputs.peek();
            int i = g0_2.a_6;
            long nextQueuedInputTimeUs = intermediary.s;
            if (nextQueuedInputTimeUs > this.positionUs) {
                return null;
            }
            QueuedInputBuffer inputBuffer = queuedInputs.poll();
            // A k(4) input yields an output with only j(4) applied, without decoding; since
            // compareTo sorts such inputs last, f reaches one only when no other input is ahead of
            // it.
            if (inputBuffer.k(4)) {
                o_2 output = availableOutputs.pollFirst();
                output.j(4);
                inputBuffer.l();
                availableInputs.add(inputBuffer);
                return output;
            }
            // Data is processed, then put into output buffer
            decodeInputBuffer(inputBuffer);
            // Per input the hooks run in this order: decodeInputBuffer, then isOutputReady, then
            // createDecodedSubtitle only if ready. The output's e and r both receive the input's
            // time and q the subtitle.
            if (isOutputReady()) {
                FixedCueList subtitle = createDecodedSubtitle();
                o_2 output = availableOutputs.pollFirst();
                long timeUs = inputBuffer.s;
                output.e = timeUs;
                output.q = subtitle;
                output.r = timeUs;
                inputBuffer.l();
                availableInputs.add(inputBuffer);
                return output;
            }
            // No output yet: the input is recycled and the loop tries the next queued one.
            inputBuffer.l();
            availableInputs.add(inputBuffer);
        }
        return null;
    }

    // Inserts the buffer so that queuedInputs stays sorted by QueuedInputBuffer ordering.
    private void enqueueInOrder(QueuedInputBuffer buffer) {
        ArrayDeque<QueuedInputBuffer> later = new ArrayDeque<>();
        // Pops every tail element that sorts after the new buffer, appends the buffer, then
        // restores them; addFirst keeps their order. Example: times [1, 3, 5] plus 4 give [1, 3,
        // 4, 5]. Elements comparing equal stay ahead of it.
        while (!queuedInputs.isEmpty() && queuedInputs.peekLast().compareTo(buffer) > 0) {
            later.addFirst(queuedInputs.pollLast());
        }
        queuedInputs.addLast(buffer);
        queuedInputs.addAll(later);
    }

    public abstract boolean isOutputReady();

    public abstract FixedCueList createDecodedSubtitle();

    public abstract void decodeInputBuffer(QueuedInputBuffer queuedInputBuffer);

    public static final class QueuedInputBuffer extends n_2 implements Comparable {

        public long sequence;

        @Override
        public final int compareTo(Object other_) {
            QueuedInputBuffer other = (QueuedInputBuffer) other_;
            // Buffers with flag 4 sort after all others
            boolean l = k(4);
            boolean l1 = other.k(4);
            if (l != l1) {
                return !l ? -1 : 1;
            }
            // Earlier time first, then lower sequence number
            long delta = s - other.s;
            if (delta != 0L) {
                return delta > 0L ? 1 : -1;
            }
            // The sequence tie-break keeps same-time buffers in the order b accepted them, since
            // each accepted buffer takes a larger number.
            delta = sequence - other.sequence;

            if (delta == 0L) {
                return 0;
            }
            return delta > 0L ? 1 : -1;
        }
    }

    public static final class QueuedOutputBuffer extends o_2 {

        public OutputOwner owner;

        // When buffer is released, it is returned to the list of available outputs
        @Override
        public final void m() {
            AbstractBufferDecoder owner = this.owner.decoder;
            // l() is called before the buffer rejoins the pool, as is done for inputs.
            l();
            owner.availableOutputs.add(this);
        }
    }
}
