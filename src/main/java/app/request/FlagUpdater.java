package app.request;

import events.EventAction;

import media.MediaState;

/**
 * Action that writes its stored kind into a GlowMode each time it is invoked.
 */
public final class FlagUpdater implements EventAction {
	public final int kind;

	/**
	 * Only count is kept, as the kind. The request and both states are ignored.
	 */
	public FlagUpdater(LoadRequestKey request, int count, MediaState oldState, MediaState value) {
		this.kind = count;
	}


	// Stores the kind as the new state and remembers once state 1 has been entered.
	@Override
	public final void invoke(Object object) {
		GlowMode mode = (GlowMode)object;
		if(this.kind == 1) {
			mode.enteredStateOne = true;
		}
		mode.state = this.kind;
	}
}
