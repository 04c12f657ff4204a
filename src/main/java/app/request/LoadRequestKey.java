/*
 * Immutable key holding two groups of sequence number, value, count and dimension, plus a start
 * and end time. Two keys are equal only when all ten fields match, and hashCode mixes the same ten
 * fields, so the key can be used in hash-based maps and sets.
 */
package app.request;

import media.KeyValue;

import app.support.SupportUtils;

import tracks.Dimension;

public final class LoadRequestKey {
	public final long sequenceNumber;
	public final int firstCount;
	public final Dimension firstDimension;
	public final KeyValue firstValue;
	public final long secondSequence;
	public final int secondCount;
	public final Dimension secondDimension;
	public final KeyValue secondValue;
	public final long startTime;
	public final long endTime;

	public LoadRequestKey(long sequenceNumber, KeyValue firstValue, int firstCount, Dimension firstDimension, long secondSequence, KeyValue secondValue, int secondCount, Dimension secondDimension, long startTime, long endTime) {
		super();
		this.sequenceNumber = sequenceNumber;
		this.firstValue = firstValue;
		this.firstCount = firstCount;
		this.firstDimension = firstDimension;
		this.secondSequence = secondSequence;
		this.secondValue = secondValue;
		this.secondCount = secondCount;
		this.secondDimension = secondDimension;
		this.startTime = startTime;
		this.endTime = endTime;
	}

	@Override
	public final boolean equals(Object other) {
		if(this == other) {
			return true;
		}
		// Requires the exact same runtime class rather than instanceof, so equality stays
		// symmetric.
		if(other != null && LoadRequestKey.class == other.getClass()) {
			LoadRequestKey that = (LoadRequestKey)other;
			// Primitive fields are compared first and cheaply; the four object fields go through
			// SupportUtils.objectsEqual only if every primitive matches.
			if(this.sequenceNumber == that.sequenceNumber && this.firstCount == that.firstCount && this.secondSequence == that.secondSequence && this.secondCount == that.secondCount && this.startTime == that.startTime && this.endTime == that.endTime && SupportUtils.objectsEqual(this.firstValue, that.firstValue) && SupportUtils.objectsEqual(this.firstDimension, that.firstDimension) && SupportUtils.objectsEqual(this.secondValue, that.secondValue) && SupportUtils.objectsEqual(this.secondDimension, that.secondDimension)) {
				return true;
			}
		}
		return false;
	}

	@Override
	public final int hashCode() {
		// Hashes exactly the fields equals compares, boxing the primitives, so equal keys get
		// equal hashes; a field added to one method must be added to the other.
		return SupportUtils.hashObjects(Long.valueOf(this.sequenceNumber), this.firstValue, Integer.valueOf(this.firstCount), this.firstDimension, Long.valueOf(this.secondSequence), this.secondValue, Integer.valueOf(this.secondCount), this.secondDimension, Long.valueOf(this.startTime), Long.valueOf(this.endTime));
	}
}
