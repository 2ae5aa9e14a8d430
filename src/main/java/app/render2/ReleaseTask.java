/*
 * Runnable that stores a message, position and duration and, when run, calls release on the
 * owner's view model; release takes them as position, duration, then message.
 */
package app.render2;

public final class ReleaseTask implements Runnable {

	public final ConfigurationViewModel.ToggleExpanded owner;

	public final String message;
	public final long positionUs;
	public final long durationUs;

	public ReleaseTask(ConfigurationViewModel.ToggleExpanded owner, String message, long positionUs, long durationUs) {
		this.owner = owner;
		this.message = message;
		this.positionUs = positionUs;
		this.durationUs = durationUs;
	}

	@Override
	public final void run() {
		ConfigurationViewModel outer = owner.viewModel;
		int i = z6.g0_2.a_6;
		outer.release(positionUs, durationUs, message);
	}
}
