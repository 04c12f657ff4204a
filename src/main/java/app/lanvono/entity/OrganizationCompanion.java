/*
 * Gives callers the shared OrganizationSerializer instance, typed as Z7.a_2.
 */
package app.lanvono.entity;

public final class OrganizationCompanion {
    
	public final Z7.a_2 serializer() {
		OrganizationSerializer instance = OrganizationSerializer.INSTANCE;
		return (Z7.a_2)instance;
	}
    
}
