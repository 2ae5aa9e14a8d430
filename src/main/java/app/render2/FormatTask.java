/*
 * Runnable that, when run, hands the stored format to setFormat on the view model reached through
 * the ToggleExpanded owner.
 */
package app.render2;

public final class FormatTask implements Runnable {

	public final ConfigurationViewModel.ToggleExpanded owner;
	public final w6.k0_2 format;

	public FormatTask(ConfigurationViewModel.ToggleExpanded owner, w6.k0_2 format) {
		this.owner = owner;
		this.format = format;
	}

	@Override
	public final void run() {
		ConfigurationViewModel outer = owner.viewModel;
		int i = z6.g0_2.a_6;
		outer.setFormat(format);
	}
}
