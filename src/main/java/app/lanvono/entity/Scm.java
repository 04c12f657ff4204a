/*
 * Value holder for a source-control record with connection, developerConnection and url. It has a
 * null-tolerant hashCode, plus toString and equals over all three fields, and ScmSerializer.c
 * builds it through the mask-checking constructor.
 */
package app.lanvono.entity;

import N4.A0_2;

public final class Scm {
	public static final ScmCompanion Companion = new ScmCompanion();
	public final String connection;
	public final String developerConnection;
	public final String url;

	// Used by the serializer; all three elements must have been read.
	public Scm(int seenMask, String connection, String developerConnection, String url) {
		// Bits 0, 1 and 2 mark the three fields. A mask of 5 (no developerConnection) gives 5 & 7
		// = 5 and stops, while 7 passes. Higher bits are ignored, so 15 passes too.
		if (7 != (seenMask & 7)) {
			// reports the missing fields and does not return
			A0_2.Y(seenMask, 7, ScmSerializer.INSTANCE.d());
			throw null;
		}
		this.connection = connection;
		this.developerConnection = developerConnection;
		this.url = url;
	}

	public Scm(String connection, String developerConnection, String url) {
		this.connection = connection;
		this.developerConnection = developerConnection;
		this.url = url;
	}

	@Override
	public String toString() {
		return "Scm(connection=" + this.connection + ", developerConnection=" + this.developerConnection + ", url=" + this.url + ")";
	}

	@Override
	public int hashCode() {
		// Null fields add 0, so with all three fields null the hash is 0.
		int result = this.connection == null?0:this.connection.hashCode();
		result = result * 31 + (this.developerConnection == null?0:this.developerConnection.hashCode());
		result = result * 31 + (this.url == null?0:this.url.hashCode());
		return result;
	}

	@Override
	public boolean equals(Object other) {
		if(this == other) {
			return true;
		} else if(!(other instanceof Scm)) {
			return false;
		} else {
			Scm that = (Scm)other;
			if(!y7.j_2.a(this.connection, that.connection)) {
				return false;
			} else if(!y7.j_2.a(this.developerConnection, that.developerConnection)) {
				return false;
			} else if(!y7.j_2.a(this.url, that.url)) {
				return false;
			} else {
				return true;
			}
		}
	}
}
