package actions;

import kotlinx.serialization.KSerializer;

/**
 * ActionCustomizer.Companion: hands out the generated serializer.
 */
public final class ActionCustomizerCompanion {
    public final KSerializer serializer() {
        return ActionCustomizerSerializer.INSTANCE;
    }
}
