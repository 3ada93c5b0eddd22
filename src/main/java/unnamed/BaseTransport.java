/*
 * Declares an abstract Transport subtype that adds no members of its own.
 */
package unnamed;

public abstract class BaseTransport extends Transport {}
