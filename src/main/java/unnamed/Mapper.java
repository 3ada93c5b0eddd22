/*
 * Declares a value transform, plus a second form that also receives a MapperContext.
 */
package unnamed;

public interface Mapper {

    Object transform(Object value);

    Object transformWith(MapperContext context, Object value);
}
