package app.util.arrays;

final class CompositeFactory implements FactoryProvider {
    private FactoryProvider[] factories;

    CompositeFactory(FactoryProvider... factoryArr) {
        this.factories = factoryArr;
    }

    @Override
    public final MessageTypeInfo getFactory(Class<?> messageType) {
        String valueOf;
        for (FactoryProvider factory : this.factories) {
            if (factory.supports(messageType)) {
                return factory.getFactory(messageType);
            }
        }
        String valueOf2 = String.valueOf(messageType.getName());
        if (valueOf2.length() != 0) {
            valueOf = "No factory is available for message type: ".concat(valueOf2);
        } else {
            valueOf = new String("No factory is available for message type: ");
        }
        throw new UnsupportedOperationException(valueOf);
    }

    @Override
    public final boolean supports(Class<?> messageType) {
        for (FactoryProvider supports : this.factories) {
            if (supports.supports(messageType)) {
                return true;
            }
        }
        return false;
    }
}
