/*
 * Read-only view of a range of an ItemFilter that copies nothing. Reads add the slice offset to
 * the index, and subList creates another slice over the same backing list.
 */
package collections.view;

import items.ItemFilter;

import java.util.List;

import lists.ReadOnlyListBase;

import runtime.NullChecks;

public final class ListSlice extends ReadOnlyListBase implements ReadOnlyList {
	public final ItemFilter backingList;
	public final int offset;
	public final int size;

	public ListSlice(ItemFilter backingList, int offset, int toIndex) {
		NullChecks.checkParameter("source", backingList);
		this.backingList = backingList;
		this.offset = offset;
		com.bumptech.glide.d_2.r(offset, toIndex, backingList.getSize());
		// The size is the end minus the start; for example, offset 2 and toIndex 5 give a size of
		// 3, covering backing indices 2 to 4.
		this.size = toIndex - offset;
	}
	@Override
	public final int getSize() {
		return this.size;
	}

	@Override
	public final Object get(int index) {
		com.bumptech.glide.d_2.g(index, this.size);
		// The index is shifted by the offset, so index 0 reads the backing element at offset.
		return this.backingList.get(this.offset + index);
	}

	@Override
	public final List subList(int fromIndex, int toIndex) {
		com.bumptech.glide.d_2.r(fromIndex, toIndex, this.size);
		// Bounds are shifted by this slice's offset so the new slice points straight at the
		// backing list; for example, at offset 2, subList(1, 3) covers backing indices 3 to 4.
		return new ListSlice(this.backingList, fromIndex + this.offset, toIndex + this.offset);
	}
}
