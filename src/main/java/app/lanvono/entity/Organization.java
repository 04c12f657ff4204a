/*
 * Value holder for an organization's name and url, with toString, hashCode and equals over both
 * fields. OrganizationSerializer.c builds it through the mask-checking constructor, and other code
 * can use the plain two-argument one.
 */
package app.lanvono.entity;

import N4.A0_2;

public final class Organization {
	public static final OrganizationCompanion Companion = new OrganizationCompanion();
	public final String name;
	public final String url;

	// Used by the serializer; both elements must have been read.
	public Organization(String name, int seenMask, String url) {
		// Bits 0 and 1 stand for name and url. A mask of 1 gives 1 & 3 = 1, so construction stops,
		// while a mask of 3 passes.
		if (3 != (seenMask & 3)) {
			// reports the missing fields and does not return
			A0_2.Y(seenMask, 3, OrganizationSerializer.INSTANCE.d());
			throw null;
		}
		this.name = name;
		this.url = url;
	}

	public Organization(String name, String url) {
		this.name = name;
		this.url = url;
	}

	@Override
	public String toString() {
		return "Organization(name=" + this.name + ", url=" + this.url + ")";
	}

	@Override
	public int hashCode() {
		int result = this.name.hashCode();
		result = result * 31 + (this.url == null ? 0 : this.url.hashCode());
		return result;
	}

	@Override
	public boolean equals(Object other) {
		if(this == other) {
			return true;
		} else if(!(other instanceof Organization)) {
			return false;
		} else {
			Organization that = (Organization)other;
			if(!y7.j_2.a(this.name, that.name)) {
				return false;
			} else if(!y7.j_2.a(this.url, that.url)) {
				return false;
			} else {
				return true;
			}
		}
	}
}
