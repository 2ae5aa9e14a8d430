/*
 * Runnable that holds a timestamp and payload from construction; when run it reaches the view
 * model through the ToggleExpanded owner and calls dispatchEvent with them, time first.
 */
package app.render2;

public final class EventTask implements Runnable {

    public final ConfigurationViewModel.ToggleExpanded owner;
    public final Object paylaod;
    public final long timeUs;

    public EventTask(ConfigurationViewModel.ToggleExpanded owner, Object payload, long timeUs) {
        this.owner = owner;
        this.paylaod = payload;
        this.timeUs = timeUs;
    }

    @Override
    public final void run() {
        ConfigurationViewModel outer = owner.viewModel;
        int i = z6.g0_2.a_6;
        outer.dispatchEvent(timeUs, paylaod);
    }
}
