package app.util.arrays;

/**
 * This class is encapsulate the loading of the right map schema.
 */
final class MapSchemaLoader {
    /**
     * Null when the full schema class is missing or cannot be built, so callers must check for
     * null.
     */
    private static final MapOperations FULL_SCHEMA = loadFullSchema();
    private static final MapOperations LITE_SCHEMA = new NoOpMapSchema();

    /**
     * Loads the full schema if available.
     */
    private static MapOperations loadFullSchema() {
        try {
            Class<?> clazz = Class.forName("com.google.protobuf.MapFieldSchemaFull");
            // Any exception, including ClassNotFoundException, leads to null.
            return (MapOperations) clazz.getDeclaredConstructor().newInstance();
        } catch (Exception e) {
            return null;
        }
    }

    static MapOperations getLiteSchema() {
        return LITE_SCHEMA;
    }

    static MapOperations getFullSchema() {
        return FULL_SCHEMA;
    }

}
