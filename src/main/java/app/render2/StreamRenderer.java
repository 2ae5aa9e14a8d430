/*
 * Feeds queued sample times one at a time to a sink and acts on each result code. drainSamples
 * reads the head time, switches track when trackIds.f yields a new id, and asks sink.read for a
 * result. It then renders the sample (0, 1), skips it (2, 3), or stops (4, 5). Each rendered or
 * skipped sample is matched with the next FrameScheduler in the owner's pendingFrames. Format
 * changes and the first frame are posted as tasks to the owner's executor.
 */
package app.render2;

import java.util.NoSuchElementException;

public final class StreamRenderer {
	public final HeaderContent.Context context;
	public final WeatherDetailContent sink;

	public final z6.r_2 sampleQueue;

	public long currentTrackId;
	public long startTimeUs;

	public long lastSampleTime;
	public long pendingTime;

	public w6.k0_2 currentFormat;
	public final z6.c0_2<w6.k0_2> formats;
	public final z6.c0_2<Long> trackIds;

	public final WeatherDetailContent.WebcamArchiveUiStateLoading outputState;

	public StreamRenderer(HeaderContent.Context context, WeatherDetailContent sink) {
		this.context = context;
		this.sink = sink;
		outputState = new WeatherDetailContent.WebcamArchiveUiStateLoading();
		formats = new z6.c0_2<>();
		trackIds = new z6.c0_2<>();
		// Ring buffer with a power-of-two capacity
		z6.r_2 queue = new z6.r_2();
		int capacity = 16;
		if (Integer.bitCount(16) != 1) {
			capacity = Integer.highestOneBit(15) << 1;
		}
		// The queue starts empty: drainSamples reads b as the entry count and c[a] as the head
		// sample time.
		queue.a = 0;
		queue.b = 0;
		queue.c = new long[capacity];
		queue.d = capacity - 1;
		sampleQueue = queue;
		// These times start at the marker -9223372036854775807; drainSamples updates only
		// lastSampleTime, setting it to the head time of each sample it reads.
		startTimeUs = -9223372036854775807L;
		currentFormat = w6.k0_2.d;
		lastSampleTime = -9223372036854775807L;
		pendingTime = -9223372036854775807L;
	}

	/**
	 * Runs until the queue is empty or the sink returns 4 or 5. Any result outside 0 to 5 throws
	 * IllegalStateException.
	 */
	public final void drainSamples(long positionUs, long timeUs) throws d7.k_2 {
		HeaderContent.Context context = this.context;
		HeaderContent owner = context.outer;
		int result;

		for (; ; ) {
			z6.r_2 sampleQueue = this.sampleQueue;
			int count = sampleQueue.b;
			if (count == 0) {
				return;
			}
			if (count == 0) {
				throw new NoSuchElementException();
			}
			// The head time is read without calling sampleQueue.a(); only results 0 to 3 lead to
			// that call.
			long sampleTimeUs = sampleQueue.c[sampleQueue.a];

			Long trackId = trackIds.f(sampleTimeUs);
			WeatherDetailContent sink = this.sink;

			// A non-null id from trackIds.f that differs from currentTrackId replaces it and calls
			// sink.setMode(2) before the sample is read.
			if (trackId != null && trackId != currentTrackId) {
				currentTrackId = trackId;
				sink.setMode(2);
			}

			long currentTrackId = this.currentTrackId;
			WeatherDetailContent.WebcamArchiveUiStateLoading loading = outputState;
			result = sink.read(sampleTimeUs, positionUs, timeUs, currentTrackId, false, false, loading);

			// For results 0 and 1, the time returned by sampleQueue.a() is used for the format
			// lookup and for rendering.
			if (result == 0 || result == 1) {
				lastSampleTime = sampleTimeUs;
				boolean isSampleOutput = result == 0;

				long currentSampleTimeUs = sampleQueue.a();

				w6.k0_2 format = formats.f(currentSampleTimeUs);
				// A format counts as new only when it is non-null, not w6.k0_2.d and unequal to
				// currentFormat. Its width and height then build a "video/raw" output format,
				// which is stored in context.format and announced by a FormatChangeTask.
				if (format != null && !format.equals(w6.k0_2.d) && !format.equals(currentFormat)) {
					currentFormat = format;

					int width = format.a;
					int height = format.b;

					w6.n_2.a_2 builder = new w6.n_2.a_2();
					builder.t = width;
					builder.u = height;
					builder.m = w6.u_2.m("video/raw");
					w6.n_2 outputFormat = new w6.n_2(builder);

					context.format = outputFormat;
					owner.executor.execute(new FormatChangeTask(context, format));
				}

				// Result 0 passes -1 to onFrame; result 1 passes outputState.timeUs, the object
				// read received as its last argument.
				long releaseTimeNs = isSampleOutput ? -1L : loading.timeUs;
				int previousState = sink.state;
				sink.state = 3;
				sink.stateChangeTime = z6.g0_2.G(sink.clock.c());

				// FirstFrameTask is posted only when the sink enters state 3 from another state
				// and the owner has a listener.
				if (previousState != 3 && owner.listener != null) {
					owner.executor.execute(new FirstFrameTask(context));
				}

				w6.n_2 format2 = context.format;
				// Until a format change has been seen, context.format is null and a format from an
				// empty builder is rendered instead.
				if (format2 == null) {
					w6.n_2.a_2 builder = new w6.n_2.a_2();
					format2 = new w6.n_2(builder);
				}

				owner.renderer.d(currentSampleTimeUs, owner.clock.d(), format2, null);

				// Each rendered or skipped sample uses up one FrameScheduler from pendingFrames,
				// in order.
				FrameScheduler scheduler = (FrameScheduler) owner.pendingFrames.remove();
				scheduler.onFrame(releaseTimeNs);
				continue;
			}

			if (result == 2 || result == 3) {
				lastSampleTime = sampleTimeUs;
				z6.r_2 sampleQueue2 = this.sampleQueue;
				sampleQueue2.a();

				owner.executor.execute(new SkipTask(0, context));
				FrameScheduler scheduler = (FrameScheduler) owner.pendingFrames.remove();
				scheduler.onSkip();
				continue;
			}

			// Result 4 records the time but does not call sampleQueue.a() and returns, so the next
			// call starts from the same head.
			if (result == 4) {
				lastSampleTime = sampleTimeUs;
				return;
			}

			break;
		}

		if (result != 5) {
			throw new IllegalStateException(String.valueOf(result));
		}
	}
}
