/*
 * Gives callers the shared ScmSerializer instance, typed as Z7.a_2.
 */
package app.lanvono.entity;

public final class ScmCompanion {
    
	public final Z7.a_2 serializer() {
		ScmSerializer instance = ScmSerializer.INSTANCE;
		return (Z7.a_2)instance;
	}
    
}
