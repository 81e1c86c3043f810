/*
 * An empty generic descriptor typed by a containing message and a value.
 */
package app.util.arrays;

public class ExtensionDescriptor<ContainingType extends LiteMessage, Type> {
}
