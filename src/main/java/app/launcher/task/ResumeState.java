/*
 * Holds result and label for MediaUtilsAdapter.loadMediaInfo. o stores the result, sets label's
 * top bit, and calls loadMediaInfo again with null arguments and itself.
 */
package app.launcher.task;

import app.core.util.MediaUtilsAdapter;

public final class ResumeState extends q7.c_2 {
	public Object result;
	public int label;
	public final MediaUtilsAdapter owner;

	public ResumeState(MediaUtilsAdapter owner, q7.c_2 completion) {
		super(completion);
		this.owner = owner;
	}

	@Override
	public final Object o(Object result) {
		this.result = result;
		this.label |= Integer.MIN_VALUE;
		return this.owner.loadMediaInfo(null, null, null, this);
	}
}
