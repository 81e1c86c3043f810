/*
 * Combines several factory providers into one, and asks them in array order. supports is true if
 * any provider supports the type. getFactory returns the factory from the first provider that
 * supports it, so providers placed earlier win over later ones.
 */
package app.util.arrays;

final class CompositeFactory implements FactoryProvider {
    private FactoryProvider[] factories;

    CompositeFactory(FactoryProvider... factoryArr) {
        this.factories = factoryArr;
    }

    @Override
    public final MessageTypeInfo getFactory(Class<?> messageType) {
        String message;
        for (FactoryProvider factory : this.factories) {
            if (factory.supports(messageType)) {
                return factory.getFactory(messageType);
            }
        }
        // A name that is empty is left out of the message, so the text stops after the colon.
        String typeName = String.valueOf(messageType.getName());
        if (typeName.length() != 0) {
            message = "No factory is available for message type: ".concat(typeName);
        } else {
            message = new String("No factory is available for message type: ");
        }
        // This is reached only when no provider supports the type.
        throw new UnsupportedOperationException(message);
    }

    @Override
    public final boolean supports(Class<?> messageType) {
        for (FactoryProvider factory : this.factories) {
            if (factory.supports(messageType)) {
                return true;
            }
        }
        return false;
    }
}
